// Stand-in for Minecraft's LootPool and its builder: the entries it holds.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public record LootPool(List<Object> entries) {

  public static LootPool lootPool() {
    return new LootPool(new ArrayList<>());
  }

  public LootPool add(Object entry) {
    entries.add(entry);
    return this;
  }
}
