// Stand-in for Minecraft's LootTable and its builder: the pools it holds.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public record LootTable(List<LootPool> pools) {

  public static LootTable lootTable() {
    return new LootTable(new ArrayList<>());
  }

  public LootTable withPool(LootPool pool) {
    pools.add(pool);
    return this;
  }
}
