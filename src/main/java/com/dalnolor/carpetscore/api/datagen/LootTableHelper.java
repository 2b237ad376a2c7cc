/*
 * Builds block loot tables for carpet variants whose drop count follows the block state's
 * FACE_COUNT property. Each create method resolves any deferred holders and funnels into
 * createVariantItemTable, which registers the table with the BlockLootSubProvider base through
 * add. generate adds nothing, so tables exist only for blocks passed to these methods.
 */
package com.dalnolor.carpetscore.api.datagen;

import com.dalnolor.carpetscore.api.block.CarpetVariantBlock;

import java.util.Set;

import net.minecraft.advancements.predicates.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

public class LootTableHelper extends BlockLootSubProvider {
  protected LootTableHelper(HolderLookup.Provider provider) {
    // No blocks are marked explosion resistant, and all feature flags are enabled for the base
    // provider.
    super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
  }

  public void createVariantItemTable(Block block, Item item) {
    // One pool holds one alternatives entry, which wraps the per-value alternatives. There is one
    // item entry for each FACE_COUNT value v, guarded by the state condition FACE_COUNT == v and
    // setting the count to v. Alternatives take the first entry whose condition holds, and since
    // the values are distinct, exactly one matches: a block with FACE_COUNT 3 drops three items.
    add(block, lt -> LootTable
        .lootTable()
        .withPool(LootPool
            .lootPool()
            .add(
                AlternativesEntry.alternatives(
                    AlternativesEntry.alternatives(
                        CarpetVariantBlock.FACE_COUNT.getPossibleValues(), v -> LootItem
                            .lootTableItem(item)
                            .when(LootItemBlockStatePropertyCondition
                                .hasBlockStateProperties(block)
                                .setProperties(StatePropertiesPredicate.Builder
                                    .properties()
                                    .hasProperty(CarpetVariantBlock.FACE_COUNT,
                                        v)))
                            .apply(SetItemCountFunction
                                .setCount(ConstantValue.exactly(v)))))
                )));
  }

  public void createSelfVariantItemTable(Block block) {
    // The variant drops its own item, as many as its FACE_COUNT value.
    createVariantItemTable(block, block.asItem());
  }

  public <T extends Block> void createSelfVariantItemTable(DeferredBlock<T> block) {
    createSelfVariantItemTable(block.get());
  }

  public <B extends Block, I extends Item> void createVariantItemTable(DeferredBlock<B> block,
                                                                       DeferredItem<I> item) {
    createVariantItemTable(block.get(), item.get());
  }

  public <I extends Item> void createVariantItemTable(Block block,
                                                      DeferredItem<I> item) {
    createVariantItemTable(block, item.get());
  }

  public <B extends Block> void createVariantItemTable(DeferredBlock<B> block, Item item) {
    createVariantItemTable(block.get(), item);
  }

  @Override
  protected void generate() {
  }
}
