// Stand-in for Minecraft 1.20.1 net.minecraft.advancements.critereon.InventoryChangeTrigger: "has item/tag" conditions.
package net.minecraft.advancements.critereon;

import java.util.List;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    /**
     * Holds items or a tag directly, not Minecraft's item predicates.
     */
    public record TriggerInstance(List<ItemLike> items, TagKey<Item> tag) implements CriterionTriggerInstance {}
}
