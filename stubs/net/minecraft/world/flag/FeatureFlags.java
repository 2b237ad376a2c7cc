// Stand-in for Minecraft's FeatureFlags: no flags are modelled; the registry stands for all.
package net.minecraft.world.flag;

public final class FeatureFlags {

  public static final FeatureFlags REGISTRY = new FeatureFlags();

  public FeatureFlags allFlags() {
    // Returns the stub itself; Minecraft's allFlags gives a FeatureFlagSet.
    return this;
  }
}
