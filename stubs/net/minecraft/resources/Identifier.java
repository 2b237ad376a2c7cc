// Stand-in for Minecraft's Identifier, the game's resource id: a namespace and a path.
package net.minecraft.resources;

/**
 * Nothing is checked here, unlike Minecraft, which rejects invalid characters.
 */
public record Identifier(String namespace, String path) {

  public String getPath() {
    return path;
  }

  public Identifier withPrefix(String prefix) {
    return new Identifier(namespace, prefix + path);
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
