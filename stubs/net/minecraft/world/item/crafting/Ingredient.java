// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.crafting.Ingredient: only what sjap_adder calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryManager;

/** Either some items or an item tag. */
public class Ingredient {
    private static final ResourceKey<Registry<Item>> ITEM = ResourceKey.m_135788_(new ResourceLocation("item"));
    private static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.m_135788_(new ResourceLocation("block"));

    private final List<Item> items;
    @Nullable private final TagKey<Item> tag;

    private Ingredient(List<Item> items, @Nullable TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    /** of(ItemLike...) */
    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        // Minecraft drops items whose stacks are empty, such as air; this stub keeps every item
        // given, so toJson lists those too.
        for (ItemLike i : items) list.add(i.m_5456_());
        return new Ingredient(Collections.unmodifiableList(list), null);
    }

    /** of(TagKey) */
    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    @Nullable public TagKey<Item> getTag() { return tag; }

    /** the registry id of an item (a block item not registered as an item uses its block's id) */
    public static ResourceLocation itemId(Item item) {
        ResourceLocation id = RegistryManager.get(ITEM).getKey(item);
        if (id == null && item instanceof BlockItem bi) id = RegistryManager.get(BLOCK).getKey(bi.getBlock());
        if (id == null) throw new IllegalStateException("Unregistered item " + item);
        return id;
    }

    /** recipe JSON: {"tag": id}, {"item": id}, or an array of item objects */
    public JsonElement toJson() {
        if (tag != null) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", tag.location().toString());
            return o;
        }
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", itemId(item).toString());
            array.add(o);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
