// Stand-in for Minecraft 1.20.1 net.minecraft.advancements.CriterionTriggerInstance: an unlock condition of a recipe.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
