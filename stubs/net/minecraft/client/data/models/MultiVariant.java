// Stand-in for Minecraft's MultiVariant: one model with its x and y rotation and UV lock.
package net.minecraft.client.data.models;

import java.util.function.UnaryOperator;

import net.minecraft.resources.Identifier;

public record MultiVariant(Identifier model, int x, int y, boolean uvLock) {

  public MultiVariant with(UnaryOperator<MultiVariant> mutator) {
    return mutator.apply(this);
  }
}
