// Stand-in for Minecraft's BlockModelGenerators: keeps the block states, models and item models.
package net.minecraft.client.data.models;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.client.data.models.blockstates.ConditionBuilder;
import net.minecraft.client.data.models.blockstates.MultiPartGenerator;
import net.minecraft.client.data.models.model.ModelInstance;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Built with no arguments, this class keeps its output in its own public lists and maps, unlike
 * Minecraft's, whose constructor takes the block state, item model and model outputs.
 */
public class BlockModelGenerators {

  public static final UnaryOperator<MultiVariant> X_ROT_90 = xRot(90);
  public static final UnaryOperator<MultiVariant> X_ROT_180 = xRot(180);
  public static final UnaryOperator<MultiVariant> Y_ROT_90 = yRot(90);
  public static final UnaryOperator<MultiVariant> Y_ROT_180 = yRot(180);
  public static final UnaryOperator<MultiVariant> Y_ROT_270 = yRot(270);
  public static final UnaryOperator<MultiVariant> UV_LOCK =
      v -> new MultiVariant(v.model(), v.x(), v.y(), true);

  public final List<MultiPartGenerator> blockStates = new ArrayList<>();
  public final Consumer<MultiPartGenerator> blockStateOutput = blockStates::add;
  public final Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
  public final BiConsumer<Identifier, ModelInstance> modelOutput = models::put;
  /** The model that each item points at. */
  public final Map<Item, Identifier> itemModels = new LinkedHashMap<>();

  public static ConditionBuilder condition() {
    return new ConditionBuilder();
  }

  public static MultiVariant plainVariant(Identifier model) {
    return new MultiVariant(model, 0, 0, false);
  }

  /** Writes the item model namespace:item/path, a flat sprite of the block's texture. */
  public void createFlatItemModelWithBlockTexture(Item item, Block block) {
    Identifier id = BuiltInRegistries.ITEM.getKey(item).withPrefix("item/");
    models.put(id, new ModelInstance(new Identifier("minecraft", "item/generated"),
        Map.of(TextureSlot.LAYER0, TextureMapping.getBlockTexture(block)), null));
    itemModels.put(item, id);
  }

  public void registerSimpleItemModel(Block block, Identifier model) {
    itemModels.put(block.asItem(), model);
  }

  private static UnaryOperator<MultiVariant> xRot(int x) {
    return v -> new MultiVariant(v.model(), x, v.y(), v.uvLock());
  }

  private static UnaryOperator<MultiVariant> yRot(int y) {
    return v -> new MultiVariant(v.model(), v.x(), y, v.uvLock());
  }
}
