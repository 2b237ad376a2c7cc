// Stand-in for Minecraft's LootItem and its builder: the item, its conditions and functions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;

public record LootItem(Item item, List<LootItemBlockStatePropertyCondition> conditions,
                       List<SetItemCountFunction> functions) {

  /**
   * This gives the entry itself, not a builder as in Minecraft; when and apply add to its lists in
   * place.
   */
  public static LootItem lootTableItem(Item item) {
    return new LootItem(item, new ArrayList<>(), new ArrayList<>());
  }

  public LootItem when(LootItemBlockStatePropertyCondition condition) {
    conditions.add(condition);
    return this;
  }

  public LootItem apply(SetItemCountFunction function) {
    functions.add(function);
    return this;
  }
}
