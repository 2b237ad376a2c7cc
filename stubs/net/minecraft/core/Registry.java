// Stand-in for Minecraft's Registry: the values registered under ids, and the id of each value.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<R> {

  private final Map<Identifier, R> values = new HashMap<>();
  private final Map<R, Identifier> keys = new HashMap<>();

  /**
   * A duplicate id overwrites here; Minecraft's registry throws instead.
   */
  public static <R, T extends R> T register(Registry<R> registry, Identifier id, T value) {
    registry.values.put(id, value);
    registry.keys.put(value, id);
    return value;
  }

  public Identifier getKey(R value) {
    return keys.get(value);
  }

  public R getValue(Identifier id) {
    return values.get(id);
  }
}
