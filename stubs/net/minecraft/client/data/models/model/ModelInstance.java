// Stand-in for Minecraft's ModelInstance: a written model, its parent, textures and render type.
package net.minecraft.client.data.models.model;

import java.util.Map;

import net.minecraft.resources.Identifier;

public record ModelInstance(Identifier parent, Map<TextureSlot, Identifier> textures, String renderType) {
}
