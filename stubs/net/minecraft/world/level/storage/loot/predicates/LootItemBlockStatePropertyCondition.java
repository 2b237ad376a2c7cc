// Stand-in for Minecraft's LootItemBlockStatePropertyCondition and its builder.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.predicates.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;

public record LootItemBlockStatePropertyCondition(Block block,
                                                  StatePropertiesPredicate.Builder properties) {

  public static LootItemBlockStatePropertyCondition hasBlockStateProperties(Block block) {
    // Returns the record with null properties, unlike Minecraft, which returns a builder.
    return new LootItemBlockStatePropertyCondition(block, null);
  }

  public LootItemBlockStatePropertyCondition setProperties(StatePropertiesPredicate.Builder properties) {
    return new LootItemBlockStatePropertyCondition(block, properties);
  }
}
