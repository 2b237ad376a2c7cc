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
    // Takes the carpet texture from orig but writes the model under the variant's name.
    return TexturedModel.CARPET.get(orig).create(variant, generator.modelOutput);
  }

  public Identifier getTranslucentModel(Block variant, Block orig) {
    // Copies the vanilla carpet template, then binds its wool slot to orig's block texture.
    ExtendedModelTemplate modelTemplate = TexturedModel.CARPET.get(orig).getTemplate().extend().build();

    var mapping = new TextureMapping().put(TextureSlot.WOOL, TextureMapping.getBlockTexture(orig));

    return modelTemplate.create(variant, mapping, generator.modelOutput);
  }

  public MultiVariant createVariantCarpet(Block variant, Block orig,
                                               MultiVariant multiVariant) {

    // Each face property set true adds the carpet model turned onto that face, so several true
    // faces show several carpets at once. DOWN keeps the model as is, UP flips it 180 degrees on
    // X, and sides stand it up with X 90 and then turn it by Y. UV lock keeps textures aligned
    // with the world.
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

    // Returns the unrotated input, not the generated block state.
    return multiVariant;
  }

  public MultiVariant createVariantCarpet(Block variant,
                                               Block orig) {

    var multiVariant = BlockModelGenerators.plainVariant(getModel(variant, orig));

    return createVariantCarpet(variant, orig, multiVariant);
  }

  public void createTranslucentVariantWithItem(Block variant, Block orig) {
    createTranslucentVariant(variant, orig);
    // The item model is a flat sprite of the variant's own block texture, not orig's.
    generator.createFlatItemModelWithBlockTexture(variant.asItem(), variant);
  }

  public MultiVariant createTranslucentVariant(Block variant, Block orig) {
    return createVariantCarpet(variant, orig, BlockModelGenerators.plainVariant(getTranslucentModel(variant, orig)));
  }

  public void createVariantCarpetWithItem(Block variant, Block orig,
                                          MultiVariant model) {
    createVariantCarpet(variant, orig, model);
    // Here model is used for the block state only; the item model points at the variant's registry
    // key.
    generator.registerSimpleItemModel(variant, BlockStateHelper.this.key(variant));
  }

  public void createVariantCarpetWithItem(Block variant, Block orig) {
    createVariantCarpet(variant, orig);
    generator.createFlatItemModelWithBlockTexture(variant.asItem(), variant);
  }
  /**
   * These overloads resolve the DeferredBlock first, so registration must already have completed.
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
