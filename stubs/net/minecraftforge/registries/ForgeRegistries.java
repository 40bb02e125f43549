// Stand-in for Forge 47 net.minecraftforge.registries.ForgeRegistries: only the registries sjap_adder uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Only four registries exist here; Forge's ForgeRegistries has many more, such as BLOCKS.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = get("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = get("entity_type");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = get("mob_effect");
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = get("enchantment");

    private static <T> IForgeRegistry<T> get(String name) {
        return RegistryManager.get(ResourceKey.<T>m_135788_(new ResourceLocation("minecraft", name)));
    }
}
