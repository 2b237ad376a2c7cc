/*
 * Checks what BlockStateHelper and LootTableHelper write by reading the lists and maps the
 * generators keep. JUnit makes a new test instance per method, so generators and helper start
 * empty in each test and blockStates.get(0) is that test's first state. The registries are shared,
 * however, so each test uses its own colour. The run helper drives a loot provider the way a
 * dependent mod would and returns its tables in the order they were added.
 */
package com.dalnolor.carpetscore.api.datagen;

import static com.dalnolor.carpetscore.CarpetsCoreTest.register;
import static org.junit.jupiter.api.Assertions.*;

import com.dalnolor.carpetscore.api.block.CarpetVariantBlock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;

class DatagenTest {

  final BlockModelGenerators generators = new BlockModelGenerators();
  final BlockStateHelper helper = new BlockStateHelper(generators);

  static Identifier id(String path) {
    return new Identifier("carpetscore", path);
  }

  static Block orig(String name) {
    return register("minecraft", name, new Block());
  }

  static Block variant(String name) {
    return register("carpetscore", name, new CarpetVariantBlock());
  }

  @Test
  void modelIsWrittenUnderTheVariantWithOrigsTexture() {
    // The model is named after the variant, carpetscore:block/lime, but its wool texture is the
    // original's, minecraft:block/lime, and a plain carpet carries no render type.
    Identifier model = helper.getModel(variant("lime"), orig("lime"));
    assertEquals(id("block/lime"), model);
    assertEquals("ModelInstance[parent=minecraft:block/carpet, textures={WOOL=minecraft:block/lime},"
        + " renderType=null]", generators.models.get(model).toString());
  }

  @Test
  void translucentModelAddsTheRenderType() {
    Identifier model = helper.getTranslucentModel(variant("glass"), orig("glass"));
    assertEquals("ModelInstance[parent=minecraft:block/carpet, textures={WOOL=minecraft:block/glass},"
        + " renderType=translucent]", generators.models.get(model).toString());
  }

  @Test
  void blockStateTurnsTheModelOntoEachFaceWithUvLock() {
    Block variant = variant("pink");
    Identifier model = id("block/pink");
    assertEquals(BlockModelGenerators.plainVariant(model), helper.createVariantCarpet(variant, orig("pink")));
    assertSame(variant, generators.blockStates.get(0).block());
    // Down keeps the model unrotated and without UV lock; up turns it x=180; each side turns it
    // x=90 and then by y (south 0, west 90, north 180, east 270), all with UV lock.
    assertEquals(Map.of(
        "down=true", new MultiVariant(model, 0, 0, false),
        "east=true", new MultiVariant(model, 90, 270, true),
        "south=true", new MultiVariant(model, 90, 0, true),
        "west=true", new MultiVariant(model, 90, 90, true),
        "up=true", new MultiVariant(model, 180, 0, true),
        "north=true", new MultiVariant(model, 90, 180, true)), generators.blockStates.get(0).parts());
  }

  @Test
  void deferredFormsGiveTheSameBlockStateAsBlockForms() {
    Block orig = orig("gray");
    Block variant = variant("gray");
    DeferredBlock<Block> deferredOrig = DeferredBlock.createBlock(new Identifier("minecraft", "gray"));
    DeferredBlock<Block> deferredVariant = DeferredBlock.createBlock(id("gray"));
    helper.createVariantCarpet(variant, orig);
    helper.createVariantCarpet(deferredVariant, orig);
    helper.createVariantCarpet(deferredVariant, deferredOrig);
    helper.createVariantCarpet(variant, deferredOrig);
    // Every mix of deferred and direct forms must give a state equal, by record equality, to the
    // first, so the list holds four equal entries.
    assertEquals(Collections.nCopies(4, generators.blockStates.get(0)), generators.blockStates);
  }

  @Test
  void itemModelsPointAtAFlatSpriteOrAtTheRegistryKey() {
    Block orig = orig("cyan");
    Block flat = variant("cyan");
    Block glass = variant("cyan_glass");
    Block keyed = variant("cyan_keyed");
    MultiVariant given = BlockModelGenerators.plainVariant(id("block/given"));
    helper.createVariantCarpetWithItem(flat, orig);
    helper.createTranslucentVariantWithItem(glass, orig);
    helper.createVariantCarpetWithItem(keyed, orig, given);
    // flat and glass get a flat item model under item/ whose layer0 is the variant's own block
    // texture, not the original's. keyed, given its own variant, gets an item model pointing at
    // its registry key carpetscore:cyan_keyed, and that variant is used unchanged for the down
    // face of the third block state.
    assertEquals(id("item/cyan"), generators.itemModels.get(flat.asItem()));
    assertEquals("{LAYER0=carpetscore:block/cyan}", generators.models.get(id("item/cyan")).textures().toString());
    assertEquals(id("item/cyan_glass"), generators.itemModels.get(glass.asItem()));
    assertEquals("translucent", generators.models.get(id("block/cyan_glass")).renderType());
    assertEquals(id("cyan_keyed"), generators.itemModels.get(keyed.asItem()));
    assertEquals(given, generators.blockStates.get(2).parts().get("down=true"));
  }

  @Test
  void lootTableDropsAsManyItemsAsFaceCount() {
    Block block = variant("brown");
    // The table nests as pool 0, then entry 0, an alternatives entry whose first child is the
    // alternatives entry holding one LootItem per face count.
    var outer = (AlternativesEntry) run(loot -> loot.createSelfVariantItemTable(block))
        .get(block).pools().get(0).entries().get(0);
    List<Object> alternatives = ((AlternativesEntry) outer.children().get(0)).children();
    assertEquals(6, alternatives.size());
    // The entry at index count-1 drops the block's own item only when face_count equals count, and
    // sets the stack to count; a state with face_count=3, for example, drops three.
    for (int count = 1; count <= 6; count++) {
      var item = (LootItem) alternatives.get(count - 1);
      assertSame(block.asItem(), item.item());
      assertSame(block, item.conditions().get(0).block());
      assertEquals("face_count=" + count, item.conditions().get(0).properties().toString());
      assertEquals(count, item.functions().get(0).count().value());
    }
  }

  @Test
  void deferredFormsGiveTheSameLootTableAsBlockForms() {
    Block block = variant("black");
    DeferredBlock<Block> deferredBlock = DeferredBlock.createBlock(id("black"));
    DeferredItem<?> deferredItem = DeferredItem.createItem(id("black"));
    // Tables are compared by their printed form, since each run builds new table objects.
    String expected = run(loot -> loot.createSelfVariantItemTable(block)).toString();
    assertEquals(expected, run(loot -> loot.createSelfVariantItemTable(deferredBlock)).toString());
    assertEquals(expected, run(loot -> loot.createVariantItemTable(deferredBlock, deferredItem)).toString());
    assertEquals(expected, run(loot -> loot.createVariantItemTable(block, deferredItem)).toString());
    assertEquals(expected, run(loot -> loot.createVariantItemTable(deferredBlock, block.asItem())).toString());
  }

  /** Runs a loot provider whose generate() makes the tables, as a dependent mod's does. */
  static Map<Block, LootTable> run(Consumer<LootTableHelper> tables) {
    // An empty anonymous HolderLookup.Provider is enough here, as the interface declares no
    // methods.
    var loot = new LootTableHelper(new HolderLookup.Provider() {}) {
      @Override
      protected void generate() {
        tables.accept(this);
      }
    };
    Map<Block, LootTable> generated = new LinkedHashMap<>();
    // generate(output) first calls generate(), which applies the given calls, then passes each
    // table to the map; LinkedHashMap keeps the order they were added.
    loot.generate(generated::put);
    return generated;
  }
}
