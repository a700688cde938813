/*
 * Reads a module item's rank modifiers. findModule returns the first slot stack whose item is this
 * class, or else ItemStack.EMPTY. The other two methods read the stack's RANK_MODIFIERS map under
 * the key ability + "." + name.
 */
package com.ts.somerelics.item;

import com.ts.somerelics.core.ModDataComponents;

import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UnlimitModuleItem extends Item {
  public static ItemStack findModule(LivingEntity entity) {
    for (ItemStack slot : entity.getAllSlots()) {
      if (slot.getItem() instanceof UnlimitModuleItem) return slot;
    }
    return ItemStack.EMPTY;
  }

  public boolean isRankModifierEnabled(LivingEntity entity, ItemStack stack, String modifier, String ability) {
    // Only the key's presence counts, and a stack with no component acts as an empty map.
    return stack.getOrDefault(ModDataComponents.RANK_MODIFIERS.get(), Map.of()).containsKey(ability + "." + modifier);
  }

  public double getStatValue(LivingEntity entity, ItemStack stack, String ability, String stat) {
    // A missing key or component gives 1.0. For example, the test stores 0.3 under
    // "unlimit.cooldown".
    return stack.getOrDefault(ModDataComponents.RANK_MODIFIERS.get(), Map.of()).getOrDefault(ability + "." + stat, 1.0);
  }
}
