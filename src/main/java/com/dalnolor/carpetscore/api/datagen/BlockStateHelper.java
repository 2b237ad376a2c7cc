/*
 * Writes block state and model files for carpet variants that can cover any face of a block,
 * reusing the carpet texture of an existing block. The model builders make a carpet model named
 * after the variant but textured from orig, either plain or with the translucent render type.
 * createVariantCarpet then attaches that model to all six face properties as a multipart state,
 * and the WithItem methods add an item model on top. Every call writes into the outputs of the
 * BlockModelGenerators given to the constructor.
 */
package com.dalnolor.carpetscore.api.datagen;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.data.models.blockstates.MultiPartGenerator;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.generators.template.ExtendedModelTemplate;
import net.neoforged.neoforge.registries.DeferredBlock;

public class BlockStateHelper {

  protected BlockModelGenerators generator;

  public BlockStateHelper(BlockModelGenerators generator) {
    this.generator = generator;
  }

  public Identifier getModel(Block variant, Block orig) {
    // Uses orig's carpet textured model, so the variant gets orig's wool texture under its own
    // model id.
    return TexturedModel.CARPET.get(orig).create(variant, generator.modelOutput);
  }

  public Identifier getTranslucentModel(Block variant, Block orig) {
    // Uses the same carpet template with the translucent render type added. The wool slot is
    // filled by hand from orig's block texture instead of through TexturedModel's mapping.
    ExtendedModelTemplate modelTemplate = TexturedModel.CARPET.get(orig).getTemplate().extend()
        .renderType("translucent")
        .build();

    var mapping = new TextureMapping().put(TextureSlot.WOOL, TextureMapping.getBlockTexture(orig));

    return modelTemplate.create(variant, mapping, generator.modelOutput);
  }

  public MultiVariant createVariantCarpet(Block variant, Block orig,
                                               MultiVariant multiVariant) {

    // There is one part per face property. DOWN uses the model unrotated as a floor carpet, UP
    // flips it 180 degrees on X, and each side tips it 90 degrees on X and then turns it on Y to
    // face its direction. UV lock keeps the texture aligned with the world as the model turns, and
    // when several properties are true their parts are shown together.
    generator.blockStateOutput.accept(MultiPartGenerator
        .multiPart(variant)
        .with(BlockModelGenerators
            .condition()
            .term(BlockStateProperties.DOWN, true),
            multiVariant)
        .with(BlockModelGenerators
            .condition()
            .term(BlockStateProperties.EAST, true),
            multiVariant
                .with(BlockModelGenerators.X_ROT_90)
                .with(BlockModelGenerators.Y_ROT_270)
                .with(BlockModelGenerators.UV_LOCK))
        .with(BlockModelGenerators
            .condition()
            .term(BlockStateProperties.SOUTH, true),
            multiVariant
                .with(BlockModelGenerators.X_ROT_90)
                .with(BlockModelGenerators.UV_LOCK))
        .with(BlockModelGenerators
            .condition()
            .term(BlockStateProperties.WEST, true),
            multiVariant
                .with(BlockModelGenerators.X_ROT_90)
                .with(BlockModelGenerators.Y_ROT_90)
                .with(BlockModelGenerators.UV_LOCK))
        .with(BlockModelGenerators
            .condition()
            .term(BlockStateProperties.UP, true),
            multiVariant
                .with(BlockModelGenerators.X_ROT_180)
                .with(BlockModelGenerators.UV_LOCK))
        .with(BlockModelGenerators
            .condition()
            .term(BlockStateProperties.NORTH, true),
            multiVariant
                .with(BlockModelGenerators.X_ROT_90)
                .with(BlockModelGenerators.Y_ROT_180)
                .with(BlockModelGenerators.UV_LOCK)));

    // Returns the unrotated variant that was passed in, not any of the rotated ones.
    return multiVariant;
  }

  public MultiVariant createVariantCarpet(Block variant,
                                               Block orig) {

    var multiVariant = BlockModelGenerators.plainVariant(getModel(variant, orig));

    return createVariantCarpet(variant, orig, multiVariant);
  }

  public void createTranslucentVariantWithItem(Block variant, Block orig) {
    createTranslucentVariant(variant, orig);
    generator.createFlatItemModelWithBlockTexture(variant.asItem(), variant);
  }

  public MultiVariant createTranslucentVariant(Block variant, Block orig) {
    return createVariantCarpet(variant, orig, BlockModelGenerators.plainVariant(getTranslucentModel(variant, orig)));
  }

  public void createVariantCarpetWithItem(Block variant, Block orig,
                                          MultiVariant model) {
    createVariantCarpet(variant, orig, model);
    // The item reuses the variant's block model itself, unlike the two-argument overload, which
    // makes a flat item from the variant's block texture.
    generator.registerSimpleItemModel(variant, key(variant));
  }

  public void createVariantCarpetWithItem(Block variant, Block orig) {
    createVariantCarpet(variant, orig);
    generator.createFlatItemModelWithBlockTexture(variant.asItem(), variant);
  }
  /**
   * The DeferredBlock overloads resolve their holders with get before delegating, so the blocks
   * must already be registered when datagen calls them.
   */
  public <T extends Block> void createVariantCarpet(DeferredBlock<T> variant,
                                                    Block orig) {
    createVariantCarpet(variant.get(), orig);
  }
  public <T extends Block> void createVariantCarpet(DeferredBlock<T> variant,
                                                    DeferredBlock<T> orig) {
    createVariantCarpet(variant.get(), orig.get());
  }
  public <T extends Block> void createVariantCarpet(T variant,
                                                    DeferredBlock<T> orig) {
    createVariantCarpet(variant, orig.get());
  }

  protected String name(Block block) {
    return key(block).getPath();
  }

  protected Identifier key(Block block) {
    return BuiltInRegistries.BLOCK.getKey(block);
  }
}
