// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.recipe.SlashBladeIngredient: a blade item meeting a request.
package mods.flammpfeil.slashblade.recipe;

import com.google.gson.JsonObject;
import mods.flammpfeil.slashblade.init.SBItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SlashBladeIngredient {
    private final Item item;
    private final RequestDefinition request;

    private SlashBladeIngredient(Item item, RequestDefinition request) { this.item = item; this.request = request; }

    public static SlashBladeIngredient of(RequestDefinition request) { return new SlashBladeIngredient(SBItems.slashblade, request); }
    public static SlashBladeIngredient of(ItemLike item, RequestDefinition request) { return new SlashBladeIngredient(item.m_5456_(), request); }

    public Item getItem() { return item; }
    public boolean test(ItemStack stack) { return stack.m_41720_() == item && request.test(stack); }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "slashblade:blade");
        o.addProperty("item", Ingredient.itemId(item).toString());
        o.add("request", request.toJson());
        return o;
    }
}
