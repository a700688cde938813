// Stand-in for Minecraft's ItemStack: an item with its data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null);
  private final Item item;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(Item item) {
    this.item = item;
  }

  public Item getItem() {
    return item;
  }

  /**
   * Only a null item counts as empty, while Minecraft's also checks for air and a zero count.
   */
  public boolean isEmpty() {
    return item == null;
  }

  public <T> T get(DataComponentType<T> type) {
    return (T) components.get(type);
  }

  public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
    return (T) components.getOrDefault(type, fallback);
  }

  public <T> void set(DataComponentType<T> type, T value) {
    components.put(type, value);
  }

  public void remove(DataComponentType<?> type) {
    components.remove(type);
  }
}
