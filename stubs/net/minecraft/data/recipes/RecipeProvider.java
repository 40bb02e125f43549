// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.RecipeProvider: writes each recipe of buildRecipes
// to data/<ns>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput out) {
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        m_245200_(recipe -> {
            ResourceLocation id = recipe.m_6445_();
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            // Only the recipe JSON is written here; Minecraft's provider also writes each recipe's
            // advancement under the recipes folder of advancements.
            futures.add(DataProvider.m_253162_(out, recipe.m_125966_(), output.dataJson("recipes", id)));
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public String m_6055_() { return "Recipes"; }

    /** getHasName */
    protected static String m_176602_(ItemLike item) {
        Item it = item.m_5456_();
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(it);
        return "has_" + (key != null ? key.m_135815_() : it.getClass().getSimpleName().toLowerCase());
    }

    /** has(item) */
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return new InventoryChangeTrigger.TriggerInstance(List.of(item), null);
    }

    /** has(tag) */
    protected static InventoryChangeTrigger.TriggerInstance m_206406_(TagKey<Item> tag) {
        return new InventoryChangeTrigger.TriggerInstance(List.of(), tag);
    }
}
