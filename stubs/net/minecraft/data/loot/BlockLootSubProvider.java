// Stand-in for Minecraft's BlockLootSubProvider: keeps and hands on the tables generate() adds.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider {

  private final Map<Block, LootTable> tables = new LinkedHashMap<>();

  /**
   * All three arguments are ignored here, whereas Minecraft's constructor keeps them for the
   * tables it builds.
   */
  protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlags enabledFeatures,
                                 HolderLookup.Provider registries) {
  }

  protected abstract void generate();

  protected void add(Block block, Function<Block, LootTable> table) {
    tables.put(block, table.apply(block));
  }

  public void generate(BiConsumer<Block, LootTable> output) {
    generate();
    tables.forEach(output);
  }
}
