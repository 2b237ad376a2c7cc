// Stand-in for Minecraft's BlockStateProperties: the six faces of a block.
package net.minecraft.world.level.block.state.properties;

/**
 * Only the six face flags are here; Minecraft's class holds many more properties.
 */
public final class BlockStateProperties {

  public static final BooleanProperty DOWN = BooleanProperty.create("down");
  public static final BooleanProperty UP = BooleanProperty.create("up");
  public static final BooleanProperty NORTH = BooleanProperty.create("north");
  public static final BooleanProperty SOUTH = BooleanProperty.create("south");
  public static final BooleanProperty EAST = BooleanProperty.create("east");
  public static final BooleanProperty WEST = BooleanProperty.create("west");
}
