// Stand-in for NeoForge's DeferredItem: an item looked up by id in the item registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {

  protected DeferredItem(Identifier id) {
    super(BuiltInRegistries.ITEM, id);
  }

  public static <T extends Item> DeferredItem<T> createItem(Identifier id) {
    return new DeferredItem<>(id);
  }
}
