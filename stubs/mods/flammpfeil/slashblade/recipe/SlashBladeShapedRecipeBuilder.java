// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.recipe.SlashBladeShapedRecipeBuilder: a shaped recipe whose
// result is a named blade, saved as a FinishedRecipe (JSON).
package mods.flammpfeil.slashblade.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SlashBladeShapedRecipeBuilder {
    private final ResourceLocation result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, JsonElement> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private SlashBladeShapedRecipeBuilder(ResourceLocation result) { this.result = result; }

    public static SlashBladeShapedRecipeBuilder shaped(ResourceLocation bladeName) { return new SlashBladeShapedRecipeBuilder(bladeName); }

    public SlashBladeShapedRecipeBuilder pattern(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }
    public SlashBladeShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { return define(symbol, Ingredient.m_204132_(tag)); }
    public SlashBladeShapedRecipeBuilder define(Character symbol, ItemLike item) { return define(symbol, Ingredient.m_43929_(item)); }
    public SlashBladeShapedRecipeBuilder define(Character symbol, Ingredient ingredient) { return put(symbol, ingredient.toJson()); }
    public SlashBladeShapedRecipeBuilder define(Character symbol, SlashBladeIngredient ingredient) { return put(symbol, ingredient.toJson()); }

    private SlashBladeShapedRecipeBuilder put(Character symbol, JsonElement json) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, json);
        return this;
    }

    public SlashBladeShapedRecipeBuilder unlockedBy(String name, CriterionTriggerInstance criterion) { criteria.put(name, criterion); return this; }

    /** save: the recipe id is the blade's name. */
    public void m_176498_(Consumer<FinishedRecipe> consumer) { save(consumer, result); }

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        // Unlike vanilla's ShapedRecipeBuilder, these checks let through keys that the pattern
        // never uses and an empty set of unlock criteria.
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        for (String row : rows) for (char c : row.toCharArray())
            if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        JsonObject keys = new JsonObject();
        key.forEach((c, j) -> keys.add(String.valueOf(c), j));
        JsonObject res = new JsonObject();
        res.addProperty("item", SlashBladeItems.SLASHBLADE.getId().toString());
        res.addProperty("blade", result.toString());
        // Only the criterion names are kept, and they are written into the recipe JSON as
        // unlocked_by; vanilla's recipe builders turn the criteria into an unlock advancement
        // instead.
        List<String> unlocks = new ArrayList<>(criteria.keySet());
        consumer.accept(new FinishedRecipe() {
            @Override public void m_7917_(JsonObject json) {
                json.addProperty("type", "slashblade:shaped_blade");
                json.add("pattern", pattern);
                json.add("key", keys);
                json.add("result", res);
                JsonArray u = new JsonArray();
                unlocks.forEach(u::add);
                json.add("unlocked_by", u);
            }
            @Override public ResourceLocation m_6445_() { return id; }
        });
    }
}
