// Stand-in for Minecraft's TextureMapping: the texture bound to each slot of a model.
package net.minecraft.client.data.models.model;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class TextureMapping {

  public final Map<TextureSlot, Identifier> slots = new EnumMap<>(TextureSlot.class);

  public TextureMapping put(TextureSlot slot, Identifier texture) {
    slots.put(slot, texture);
    return this;
  }

  /** The block's texture, namespace:block/path. */
  public static Identifier getBlockTexture(Block block) {
    return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/");
  }
}
