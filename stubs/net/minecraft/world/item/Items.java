// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.Items: only what sjap_adder calls.
// Each constant is a distinct Item registered in the item registry (RegistryManager, key minecraft:item).
// Ids: netherite_ingot and netherite_upgrade_smithing_template are told by their use (the netherite tag,
// the smithing template slot); the callers do not tell the others, so their ids are the field names.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryManager;

public final class Items {
    private Items() {}

    private static final ResourceKey<Registry<Item>> ITEM = ResourceKey.m_135788_(new ResourceLocation("item"));

    public static final Item f_151042_ = register("f_151042_");
    public static final Item f_151055_ = register("f_151055_");
    public static final Item f_220194_ = register("f_220194_");
    public static final Item f_220224_ = register("f_220224_");
    public static final Item f_265918_ = register("netherite_upgrade_smithing_template");
    public static final Item f_276539_ = register("f_276539_");
    public static final Item f_41939_ = register("f_41939_");
    public static final Item f_41940_ = register("f_41940_");
    public static final Item f_41942_ = register("f_41942_");
    public static final Item f_41951_ = register("f_41951_");
    public static final Item f_41959_ = register("f_41959_");
    public static final Item f_41999_ = register("f_41999_");
    public static final Item f_42065_ = register("f_42065_");
    public static final Item f_42208_ = register("f_42208_");
    public static final Item f_42246_ = register("f_42246_");
    public static final Item f_42355_ = register("f_42355_");
    public static final Item f_42383_ = register("f_42383_");
    public static final Item f_42388_ = register("f_42388_");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42436_ = register("f_42436_");
    public static final Item f_42545_ = register("f_42545_");
    public static final Item f_42586_ = register("f_42586_");
    public static final Item f_42588_ = register("f_42588_");
    public static final Item f_42679_ = register("f_42679_");
    public static final Item f_42686_ = register("f_42686_");
    public static final Item f_42729_ = register("f_42729_");
    public static final Item f_42747_ = register("f_42747_");
    public static final Item f_42767_ = register("f_42767_");

    private static Item register(String name) {
        // Every item gets default properties here, so stack sizes, durability and rarity Minecraft
        // gives an item are lost.
        Item item = new Item(new Item.Properties());
        RegistryManager.get(ITEM).register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
