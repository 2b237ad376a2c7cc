// Stand-in for NeoForge's DeferredBlock: a block looked up by id in the block registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {

  protected DeferredBlock(Identifier id) {
    super(BuiltInRegistries.BLOCK, id);
  }

  public static <T extends Block> DeferredBlock<T> createBlock(Identifier id) {
    return new DeferredBlock<>(id);
  }
}
