// Stand-in for Minecraft's ConditionBuilder: the terms, property=value, of a multipart condition.
package net.minecraft.client.data.models.blockstates;

import java.util.StringJoiner;

import net.minecraft.world.level.block.state.properties.Property;

public class ConditionBuilder {

  private final StringJoiner terms = new StringJoiner(",");

  public <T extends Comparable<T>> ConditionBuilder term(Property<T> property, T value) {
    terms.add(property.getName() + "=" + value);
    return this;
  }

  @Override
  public String toString() {
    return terms.toString();
  }
}
