/*
 * Keeps a static table from block registry paths to deferred replacement blocks, which register
 * fills and replace reads, plus helpers that look up a block's or item's registry id and path. The
 * table is created only in the mod constructor, so register and replace depend on that constructor
 * having run first.
 */
package com.dalnolor.carpetscore;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredBlock;

@Mod(CarpetsCore.MODID)
public class CarpetsCore {

    public static final String MODID = "carpetscore";

    /**
     * Keyed by registry path alone, without namespace, so a second register under the same name
     * overwrites the first entry.
     */
    protected static Map<String, DeferredBlock<Block>> replaceMap;

    public CarpetsCore(IEventBus modEventBus, ModContainer modContainer) {
        replaceMap = new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public static <T> void register(String name, T block) {
        replaceMap.put(name, (DeferredBlock<Block>) block);
    }

    public static Block replace(Block block) {
        // The lookup ignores the namespace: a block with id minecraft:white_carpet is looked up as
        // white_carpet. Null is returned when that path has no entry.
        String blockName = name(block);
        if (replaceMap.containsKey(blockName))
            return replaceMap.get(blockName).get();
        else
            return null;
    }

    public static String name(Block block) {
        return CarpetsCore.key(block).getPath();
    }

    public static String name(Item item) {
        return CarpetsCore.key(item).getPath();
    }

    public static Identifier key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    public static Identifier key(Item item) {
        return BuiltInRegistries.ITEM.getKey(item);
    }

}
