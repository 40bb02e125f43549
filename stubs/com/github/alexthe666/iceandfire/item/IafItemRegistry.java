// Stand-in for Ice and Fire com.github.alexthe666.iceandfire.item.IafItemRegistry: only the items sjap_adder names (plain items).
package com.github.alexthe666.iceandfire.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IafItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "iceandfire");

    /**
     * Plain items with default properties here, so they stack to 64 and carry no attack damage,
     * unlike Ice and Fire's swords, which are sword items stacking to one.
     */
    public static final RegistryObject<Item> DRAGONBONE_SWORD_FIRE = ITEMS.register("dragonbone_sword_fire", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRAGONBONE_SWORD_ICE = ITEMS.register("dragonbone_sword_ice", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRAGONBONE_SWORD_LIGHTNING = ITEMS.register("dragonbone_sword_lightning", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRAGONSTEEL_FIRE_SWORD = ITEMS.register("dragonsteel_fire_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRAGONSTEEL_ICE_SWORD = ITEMS.register("dragonsteel_ice_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRAGONSTEEL_LIGHTNING_SWORD = ITEMS.register("dragonsteel_lightning_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FIRE_DRAGON_HEART = ITEMS.register("fire_dragon_heart", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ICE_DRAGON_HEART = ITEMS.register("ice_dragon_heart", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LIGHTNING_DRAGON_HEART = ITEMS.register("lightning_dragon_heart", () -> new Item(new Item.Properties()));
}
