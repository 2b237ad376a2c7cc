// Stand-in for Minecraft's AlternativesEntry and its builder: the children, first to last.
package net.minecraft.world.level.storage.loot.entries;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public record AlternativesEntry(List<Object> children) {

  public static AlternativesEntry alternatives(Object... children) {
    return new AlternativesEntry(List.of(children));
  }

  public static <E> AlternativesEntry alternatives(Collection<E> values, Function<E, ?> child) {
    return new AlternativesEntry(values.stream().<Object>map(child).toList());
  }
}
