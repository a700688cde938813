/*
 * Keeps per-key cooldown end times, as absolute game ticks, in an immutable map data component on
 * an item stack. Setting a cooldown copies the map, puts the key's target time and writes the copy
 * back. Reads compare that target with the level's game time to get the remaining ticks. Removing
 * a key drops the whole component once the map is empty.
 */
package com.ts.somerelics.util;

import com.ts.somerelics.core.ModDataComponents;
import com.ts.somerelics.item.UnlimitModuleItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DataManager {
  public static void setCustomCooldownTarget(LivingEntity entity, ItemStack stack, String key, Level level, long ticks) {
    if (stack.isEmpty() || level == null) return;

    if (entity != null && ticks > 0) {
      ItemStack moduleStack = UnlimitModuleItem.findModule(entity);
      if (!moduleStack.isEmpty()) {
        UnlimitModuleItem module = (UnlimitModuleItem) moduleStack.getItem();
        // When the entity's module enables its cooldown modifier, the duration is scaled by that
        // stat and rounded, floored at 1 tick; e.g. 100 ticks with factor 0.25 becomes 25.
        if (module.isRankModifierEnabled(entity, moduleStack, "cooldown", "unlimit")) {
          double factor = module.getStatValue(entity, moduleStack, "unlimit", "cooldown");
          ticks = Math.max(1, Math.round(ticks * factor));
        }
      }
    }

    long targetTime = level.getGameTime() + ticks;

    Map<String, Long> current = stack.getOrDefault(
      ModDataComponents.COOLDOWN_TIMESTAMPS.get(),
      Map.of()
    );

    // The stored map is immutable, so it is copied before editing; an existing entry for the key
    // is overwritten.
    Map<String, Long> updated = new HashMap<>(current);
    updated.put(key, targetTime);

    stack.set(ModDataComponents.COOLDOWN_TIMESTAMPS.get(), Map.copyOf(updated));
  }

  public static void setCustomCooldownTarget(ItemStack stack, String key, Level level, long ticks) {
    // Without an entity no module is looked up, so the duration is never scaled.
    setCustomCooldownTarget(null, stack, key, level, ticks);
  }

  public static long getCustomCooldownTarget(ItemStack stack, String key) {
    if (stack.isEmpty()) return 0;

    Map<String, Long> timestamps = stack.get(ModDataComponents.COOLDOWN_TIMESTAMPS.get());
    if (timestamps != null && timestamps.containsKey(key)) {
      return timestamps.get(key);
    }
    // 0 means nothing is stored, which callers read as no cooldown.
    return 0;
  }

  public static long getCustomRemainingCooldown(ItemStack stack, String key, Level level) {
    if (stack.isEmpty() || level == null) return 0;

    long target = getCustomCooldownTarget(stack, key);
    if (target <= 0) return 0;

    // E.g. target 1200 at game time 1150 leaves 50; past targets clamp to 0.
    long remaining = target - level.getGameTime();
    return Math.max(0, remaining);
  }

  public static boolean isCustomCooldownActive(ItemStack stack, String key, Level level) {
    return getCustomRemainingCooldown(stack, key, level) > 0;
  }

  public static void removeCustomCooldown(ItemStack stack, String key) {
    if (stack.isEmpty()) return;

    Map<String, Long> current = stack.get(ModDataComponents.COOLDOWN_TIMESTAMPS.get());
    if (current != null && current.containsKey(key)) {
      Map<String, Long> updated = new HashMap<>(current);
      updated.remove(key);

      // The component is removed rather than stored as an empty map.
      if (updated.isEmpty()) {
        stack.remove(ModDataComponents.COOLDOWN_TIMESTAMPS.get());
      } else {
        stack.set(ModDataComponents.COOLDOWN_TIMESTAMPS.get(), Map.copyOf(updated));
      }
    }
  }
}
