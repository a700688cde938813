/*
 * Declares two data component keys for item stacks. Each key is built once, and its supplier
 * always returns that same instance, so every reader and writer uses the one key.
 */
package com.ts.somerelics.core;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;

public class ModDataComponents {
  public static final Supplier<DataComponentType<Map<String, Long>>> COOLDOWN_TIMESTAMPS = create();
  // A module's enabled rank modifiers: "ability.modifier" to stat.
  public static final Supplier<DataComponentType<Map<String, Double>>> RANK_MODIFIERS = create();

  private static <T> Supplier<DataComponentType<T>> create() {
    DataComponentType<T> type = new DataComponentType<>();
    return () -> type;
  }
}
