// Stand-in for Minecraft's Block: its item and the properties that its states hold.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block {

  public final StateDefinition.Builder<Block, BlockState> stateDefinition = new StateDefinition.Builder<>();

  public Block() {
    createBlockStateDefinition(stateDefinition);
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
  }

  /**
   * A block with no registered item gives null here, unlike Minecraft, which gives air.
   */
  public Item asItem() {
    return Item.BY_BLOCK.get(this);
  }

  @Override
  public String toString() {
    return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
  }
}
