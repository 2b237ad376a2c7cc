// Stand-in for NeoForge's ExtendedModelTemplate and its builder: a template with a render type.
package net.neoforged.neoforge.client.model.generators.template;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.resources.Identifier;

public class ExtendedModelTemplate extends ModelTemplate {

  public ExtendedModelTemplate(Identifier parent, String renderType) {
    super(parent, renderType);
  }

  public ExtendedModelTemplate renderType(String renderType) {
    return new ExtendedModelTemplate(parent, renderType);
  }

  public ExtendedModelTemplate build() {
    return this;
  }
}
