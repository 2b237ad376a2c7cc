/*
 * Checks CarpetsCore's name-to-variant map and its key and name lookups against the block and item
 * registries. A new CarpetsCore is built before each test, but the registries are static and
 * nothing here clears them, so each test registers under its own paths.
 */
package com.dalnolor.carpetscore;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredBlock;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class CarpetsCoreTest {

  /** Registers the block and its item under namespace:path, as a mod's registration does. */
  public static <T extends Block> T register(String namespace, String path, T block) {
    Identifier id = new Identifier(namespace, path);
    Registry.register(BuiltInRegistries.ITEM, id, new Item(block));
    return Registry.register(BuiltInRegistries.BLOCK, id, block);
  }

  /**
   * Registers a plain block as carpetscore:variant and maps name to a deferred reference to it;
   * replaceWith("red", "red_2") maps red to carpetscore:red_2.
   */
  static void replaceWith(String name, String variant) {
    register("carpetscore", variant, new Block());
    CarpetsCore.register(name, DeferredBlock.createBlock(new Identifier("carpetscore", variant)));
  }

  @BeforeEach
  void start() {
    new CarpetsCore(BusBuilder.builder().build(), new ModContainer());
  }

  @Test
  void startDeclaresTheModAndMakesANewReplacementMap() throws Exception {
    assertEquals(CarpetsCore.MODID, CarpetsCore.class.getAnnotation(Mod.class).value());
    // getResourceAsStream gives null when the descriptor is not on the classpath, so the test then
    // fails with a NullPointerException.
    var descriptor = getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes();
    assertTrue(new String(descriptor).contains("modId=\"carpetscore\""));
    Block orig = register("minecraft", "start", new Block());
    replaceWith("start", "start");
    // Building CarpetsCore again must empty the map, so the mapping just made no longer replaces
    // orig.
    start();
    assertNull(CarpetsCore.replace(orig));
  }

  @Test
  void registerKeepsTheLastBlockUnderANameAndTakesOnlyDeferredBlocks() {
    Block orig = register("minecraft", "red", new Block());
    replaceWith("red", "red");
    // A second mapping under the same name replaces the first, and a plain Block passed where a
    // DeferredBlock is expected must throw ClassCastException.
    replaceWith("red", "red_2");
    assertSame(BuiltInRegistries.BLOCK.getValue(new Identifier("carpetscore", "red_2")), CarpetsCore.replace(orig));
    assertThrows(ClassCastException.class, () -> CarpetsCore.register("red", orig));
  }

  @Test
  void replaceLooksUpByPathInAnyNamespaceElseNull() {
    replaceWith("blue", "blue");
    Block variant = BuiltInRegistries.BLOCK.getValue(new Identifier("carpetscore", "blue"));
    assertSame(variant, CarpetsCore.replace(register("minecraft", "blue", new Block())));
    // Only the path is matched, so othermod:blue gets the same variant, while stone, never mapped,
    // gives null.
    assertSame(variant, CarpetsCore.replace(register("othermod", "blue", new Block())));
    assertNull(CarpetsCore.replace(register("minecraft", "stone", new Block())));
  }

  @Test
  void namesAndKeysOfBlocksAndItems() {
    Block block = register("othermod", "green", new Block());
    assertEquals(new Identifier("othermod", "green"), CarpetsCore.key(block));
    assertEquals(new Identifier("othermod", "green"), CarpetsCore.key(block.asItem()));
    assertEquals("green", CarpetsCore.name(block));
    assertEquals("green", CarpetsCore.name(block.asItem()));
  }
}
