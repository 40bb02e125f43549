// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.recipe.SlashBladeSmithingRecipeBuilder: a smithing recipe
// turning a requested blade into a named blade, saved as a FinishedRecipe (JSON).
package mods.flammpfeil.slashblade.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class SlashBladeSmithingRecipeBuilder {
    private final Ingredient template, addition;
    private final SlashBladeIngredient base;
    private final RecipeCategory category;
    private final ResourceLocation result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private SlashBladeSmithingRecipeBuilder(Ingredient template, SlashBladeIngredient base, Ingredient addition, RecipeCategory category, ResourceLocation result) {
        this.template = template; this.base = base; this.addition = addition; this.category = category; this.result = result;
    }

    public static SlashBladeSmithingRecipeBuilder smithing(Ingredient template, SlashBladeIngredient base, Ingredient addition, RecipeCategory category, ResourceLocation bladeName) {
        return new SlashBladeSmithingRecipeBuilder(template, base, addition, category, bladeName);
    }

    public SlashBladeSmithingRecipeBuilder unlocks(String name, CriterionTriggerInstance criterion) { criteria.put(name, criterion); return this; }

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        com.google.gson.JsonElement templateJson = template.toJson(), additionJson = addition.toJson();
        JsonObject baseJson = base.toJson();
        JsonObject res = new JsonObject();
        res.addProperty("item", SlashBladeItems.SLASHBLADE.getId().toString());
        res.addProperty("blade", result.toString());
        JsonArray unlocks = new JsonArray();
        criteria.keySet().forEach(unlocks::add);
        consumer.accept(new FinishedRecipe() {
            @Override public void m_7917_(JsonObject json) {
                json.addProperty("type", "slashblade:smithing_blade");
                json.addProperty("category", category.m_247710_());
                json.add("template", templateJson);
                json.add("base", baseJson);
                json.add("addition", additionJson);
                json.add("result", res);
                json.add("unlocked_by", unlocks);
            }
            @Override public ResourceLocation m_6445_() { return id; }
        });
    }
}
