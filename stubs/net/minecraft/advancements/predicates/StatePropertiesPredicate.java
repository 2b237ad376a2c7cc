// Stand-in for Minecraft's StatePropertiesPredicate: its builder keeps terms as a condition does.
package net.minecraft.advancements.predicates;

import net.minecraft.client.data.models.blockstates.ConditionBuilder;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {

  public static class Builder extends ConditionBuilder {

    public static Builder properties() {
      return new Builder();
    }

    public <T extends Comparable<T>> Builder hasProperty(Property<T> property, T value) {
      term(property, value);
      return this;
    }
  }
}
