// Stand-in for Minecraft's TextureSlot: the slots of a model that a texture is bound to.
package net.minecraft.client.data.models.model;

public enum TextureSlot {
  WOOL, LAYER0
}
