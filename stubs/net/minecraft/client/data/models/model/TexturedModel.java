// Stand-in for Minecraft's TexturedModel: a model template with the textures of one block.
package net.minecraft.client.data.models.model;

import java.util.function.BiConsumer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record TexturedModel(TextureMapping mapping, ModelTemplate template) {

  /** The carpet model with the block's own texture in the wool slot. */
  public static final Provider CARPET = block -> new TexturedModel(
      new TextureMapping().put(TextureSlot.WOOL, TextureMapping.getBlockTexture(block)),
      new ModelTemplate(new Identifier("minecraft", "block/carpet"), null));

  public ModelTemplate getTemplate() {
    return template;
  }

  public Identifier create(Block block, BiConsumer<Identifier, ModelInstance> output) {
    return template.create(block, mapping, output);
  }

  public interface Provider {
    TexturedModel get(Block block);
  }
}
