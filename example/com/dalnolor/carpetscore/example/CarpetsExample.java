/*
 * Demonstrates the mod from a plain main method. It constructs CarpetsCore, then registers each
 * name twice: once as an original block under minecraft and once as a CarpetVariantBlock under the
 * mod id. It maps each name to its variant and prints the key, name and replacement of each
 * original. It then generates block states, models and item models for each original and variant
 * pair, runs a loot provider over the variants, and prints everything the generators collected.
 * The originals and variants lists stay index-aligned, so entry i of one pairs with entry i of the
 * other.
 */
package com.dalnolor.carpetscore.example;

import com.dalnolor.carpetscore.CarpetsCore;
import com.dalnolor.carpetscore.api.block.CarpetVariantBlock;
import com.dalnolor.carpetscore.api.datagen.BlockStateHelper;
import com.dalnolor.carpetscore.api.datagen.LootTableHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredBlock;

/**
 * Does NeoForge's part for the carpet names given, runs a dependent mod's datagen and prints it.
 */
public class CarpetsExample {

  public static void main(String[] args) {
    String modId = CarpetsCore.class.getAnnotation(Mod.class).value();
    // Built before any registration: the tests show that a new CarpetsCore starts with no
    // replacements, so building it later would drop the mappings made below.
    new CarpetsCore(BusBuilder.builder().build(), new ModContainer());
    System.out.println("constructed mod " + modId);

    // With no arguments one name, white_carpet, is used; the arguments red_carpet and blue_carpet
    // give two pairs.
    List<String> names = args.length > 0 ? List.of(args) : List.of("white_carpet");
    List<Block> originals = new ArrayList<>();
    List<Block> variants = new ArrayList<>();
    for (String name : names) {
      originals.add(register(new Identifier("minecraft", name), new Block()));
      variants.add(register(new Identifier(modId, name), new CarpetVariantBlock()));
      CarpetsCore.register(name, DeferredBlock.createBlock(new Identifier(modId, name)));
    }
    // Stone gets no variant, so its replace line shows the no-match case; it is added after the
    // loop, leaving originals one longer than variants, and the datagen loop below stops at
    // variants.size().
    originals.add(register(new Identifier("minecraft", "stone"), new Block()));
    for (Block orig : originals)
      System.out.println("replace " + CarpetsCore.key(orig) + " (name " + CarpetsCore.name(orig)
          + "): " + CarpetsCore.replace(orig));

    // Even places get the plain carpet, odd places the translucent one.
    var generators = new BlockModelGenerators();
    var helper = new BlockStateHelper(generators);
    for (int i = 0; i < variants.size(); i++) {
      if (i % 2 == 0)
        helper.createVariantCarpetWithItem(variants.get(i), originals.get(i));
      else
        helper.createTranslucentVariantWithItem(variants.get(i), originals.get(i));
    }
    generators.blockStates.forEach(state -> {
      System.out.println("block state " + state.block());
      state.parts().forEach((when, variant) -> System.out.println("  " + when + " -> " + variant));
    });
    generators.models.forEach((id, model) -> System.out.println("model " + id + ": " + model));
    generators.itemModels.forEach((item, model) -> System.out.println("item model " + item + " -> " + model));
    // A dependent mod's loot tables: each variant drops itself, once per face it covers.
    new LootTableHelper(new HolderLookup.Provider() {}) {
      @Override
      protected void generate() {
        variants.forEach(this::createSelfVariantItemTable);
      }
    }.generate((block, table) -> System.out.println("loot table " + block + ": "
        + table.toString().replace("LootItem[", "\n  LootItem[")));
  }

  private static <T extends Block> T register(Identifier id, T block) {
    Registry.register(BuiltInRegistries.ITEM, id, new Item(block));
    return Registry.register(BuiltInRegistries.BLOCK, id, block);
  }
}
