// Stand-in for Minecraft's HolderLookup: only the type of the registry access a loot provider takes.
package net.minecraft.core;

public interface HolderLookup {

  interface Provider {
  }
}
