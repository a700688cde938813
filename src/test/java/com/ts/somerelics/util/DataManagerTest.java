/*
 * Tests DataManager's per-ability cooldowns on a stack, moving time by setting the stub Level's
 * gameTime directly.
 */
package com.ts.somerelics.util;

import static org.junit.Assert.*;

import com.ts.somerelics.core.ModDataComponents;
import com.ts.somerelics.item.UnlimitModuleItem;

import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.Test;

public class DataManagerTest {
  private final Level level = new Level();
  private final ItemStack stack = new ItemStack(new Item());

  @Test
  public void countsDownAndRemoves() {
    DataManager.setCustomCooldownTarget(stack, "dash", level, 40);
    // The target was set at time 0 with a length of 40, so at time 30 the test expects 40 - 30 =
    // 10 ticks left.
    level.gameTime = 30;
    assertEquals(10, DataManager.getCustomRemainingCooldown(stack, "dash", level));
    DataManager.removeCustomCooldown(stack, "dash");
    assertFalse(DataManager.isCustomCooldownActive(stack, "dash", level));
    // Removing the only cooldown is expected to drop the whole timestamp component rather than
    // leave an empty map.
    assertNull(stack.get(ModDataComponents.COOLDOWN_TIMESTAMPS.get()));
  }

  @Test
  public void moduleShortensTicks() {
    ItemStack module = new ItemStack(new UnlimitModuleItem());
    module.set(ModDataComponents.RANK_MODIFIERS.get(), Map.of("unlimit.cooldown", 0.3));
    LivingEntity entity = new LivingEntity(module);
    DataManager.setCustomCooldownTarget(entity, stack, "dash", level, 100);
    DataManager.setCustomCooldownTarget(entity, stack, "tap", level, 1);
    // 100 ticks times the module's 0.3 gives 30, and the one-tick cooldown is expected to stay 1
    // even though 1 × 0.3 is under a tick.
    assertEquals(30, DataManager.getCustomCooldownTarget(stack, "dash"));
    assertEquals(1, DataManager.getCustomCooldownTarget(stack, "tap"));
  }
}
