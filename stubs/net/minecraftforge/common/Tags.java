// Stand-in for Forge 47 net.minecraftforge.common.Tags: only the item tags sjap_adder uses.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> INGOTS_NETHERITE = tag("ingots/netherite");
        public static final TagKey<Item> STRING = tag("string");

        private static TagKey<Item> tag(String name) {
            return new TagKey<>(ResourceKey.<Item>m_135788_(new ResourceLocation("minecraft", "item")), new ResourceLocation("forge", name));
        }
    }
}
