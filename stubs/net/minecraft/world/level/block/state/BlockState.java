// Stand-in for Minecraft's BlockState: only the state type that a block's state definition names.
package net.minecraft.world.level.block.state;

public class BlockState {
}
