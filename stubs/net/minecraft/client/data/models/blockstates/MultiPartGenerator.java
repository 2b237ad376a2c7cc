// Stand-in for Minecraft's MultiPartGenerator: each condition's terms with the variant it shows.
package net.minecraft.client.data.models.blockstates;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public record MultiPartGenerator(Block block, Map<String, MultiVariant> parts) {

  public static MultiPartGenerator multiPart(Block block) {
    return new MultiPartGenerator(block, new LinkedHashMap<>());
  }

  public MultiPartGenerator with(ConditionBuilder condition, MultiVariant variant) {
    // A repeated condition overwrites its part here, whereas Minecraft's generator keeps every
    // part in a list.
    parts.put(condition.toString(), variant);
    return this;
  }
}
