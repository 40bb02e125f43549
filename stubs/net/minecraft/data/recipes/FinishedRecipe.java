// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.FinishedRecipe: a recipe ready to be written as JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    /** serializeRecipeData: fills the recipe's JSON (its "type" included) */
    void m_7917_(JsonObject json);

    /** getId */
    ResourceLocation m_6445_();

    /** serializeRecipe */
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        m_7917_(json);
        return json;
    }
}
