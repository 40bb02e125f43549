// Stand-in for Minecraft 1.20.1 net.minecraft.tags.ItemTags: only what sjap_adder calls.
// Ids are the field names: the callers do not tell which vanilla tag each is.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    private ItemTags() {}

    private static final ResourceKey<Registry<Item>> ITEM = ResourceKey.m_135788_(new ResourceLocation("item"));

    public static final TagKey<Item> f_13146_ = new TagKey<>(ITEM, new ResourceLocation("minecraft", "f_13146_"));
}
