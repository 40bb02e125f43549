// Stand-in for Twilight Forest twilightforest.init.TFItems: only the items sjap_adder names (plain items).
package twilightforest.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only these items exist here, each a plain Item with default properties; in Twilight Forest many
 * are items of their own classes, such as the trophies, which place blocks.
 */
public class TFItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "twilightforest");

    public static final RegistryObject<Item> NAGA_TROPHY = ITEMS.register("naga_trophy", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MAGIC_MAP_FOCUS = ITEMS.register("magic_map_focus", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NAGA_SCALE = ITEMS.register("naga_scale", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> IRONWOOD_INGOT = ITEMS.register("ironwood_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LIFEDRAIN_SCEPTER = ITEMS.register("lifedrain_scepter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TWILIGHT_SCEPTER = ITEMS.register("twilight_scepter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIE_SCEPTER = ITEMS.register("zombie_scepter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KNIGHTMETAL_RING = ITEMS.register("knightmetal_ring", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KNIGHTMETAL_SWORD = ITEMS.register("knightmetal_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FIERY_INGOT = ITEMS.register("fiery_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HYDRA_TROPHY = ITEMS.register("hydra_trophy", () -> new Item(new Item.Properties()));
    /**
     * These swords are plain items with no attack damage or durability, unlike Twilight Forest's
     * swords, which are sword items with their own tiers.
     */
    public static final RegistryObject<Item> STEELEAF_SWORD = ITEMS.register("steeleaf_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> IRONWOOD_SWORD = ITEMS.register("ironwood_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ICE_SWORD = ITEMS.register("ice_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FIERY_SWORD = ITEMS.register("fiery_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GLASS_SWORD = ITEMS.register("glass_sword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MAZE_MAP_FOCUS = ITEMS.register("maze_map_focus", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EXPERIMENT_115 = ITEMS.register("experiment_115", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHARM_OF_KEEPING_1 = ITEMS.register("charm_of_keeping_1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRUMBLE_HORN = ITEMS.register("crumble_horn", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BORER_ESSENCE = ITEMS.register("borer_essence", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOWER_KEY = ITEMS.register("tower_key", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TRANSFORMATION_POWDER = ITEMS.register("transformation_powder", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHARM_OF_KEEPING_3 = ITEMS.register("charm_of_keeping_3", () -> new Item(new Item.Properties()));
}
