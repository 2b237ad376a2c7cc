// Stand-in for Minecraft's ModelTemplate, with NeoForge's extend(): a parent model to write out.
package net.minecraft.client.data.models.model;

import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.template.ExtendedModelTemplate;

public class ModelTemplate {

  protected final Identifier parent;
  protected final String renderType;

  public ModelTemplate(Identifier parent, String renderType) {
    this.parent = parent;
    this.renderType = renderType;
  }

  /** Writes the model under the block's model id, namespace:block/path, and returns that id. */
  public Identifier create(Block block, TextureMapping textures,
                           BiConsumer<Identifier, ModelInstance> output) {
    Identifier id = TextureMapping.getBlockTexture(block);
    output.accept(id, new ModelInstance(parent, Map.copyOf(textures.slots), renderType));
    return id;
  }

  public ExtendedModelTemplate extend() {
    return new ExtendedModelTemplate(parent, renderType);
  }
}
