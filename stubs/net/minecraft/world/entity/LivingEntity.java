// Stand-in for Minecraft's LivingEntity: the stacks in its slots.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class LivingEntity {
  private final List<ItemStack> slots;

  /**
   * Slots are fixed at construction, unlike Minecraft's changing equipment.
   */
  public LivingEntity(ItemStack... slots) {
    this.slots = List.of(slots);
  }

  public Iterable<ItemStack> getAllSlots() {
    return slots;
  }
}
