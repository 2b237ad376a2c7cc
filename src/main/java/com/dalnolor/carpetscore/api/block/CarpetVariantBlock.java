package com.dalnolor.carpetscore.api.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A carpet that may lie on any of the six faces of its block; FACE_COUNT is how many it covers.
 */
public class CarpetVariantBlock extends Block {
  /**
   * Ranges from 1 to 6, one per face. The loot table drops as many items as this value.
   */
  public static final IntegerProperty FACE_COUNT = IntegerProperty.create("face_count", 1, 6);

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    // The six face booleans are the terms the multipart block state tests, one part per face.
    builder.add(BlockStateProperties.DOWN, BlockStateProperties.UP, BlockStateProperties.NORTH,
        BlockStateProperties.SOUTH, BlockStateProperties.EAST, BlockStateProperties.WEST,
        FACE_COUNT);
  }
}
