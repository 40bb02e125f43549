// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantments: only what sjap_adder calls.
// Each constant is a distinct Enchantment registered in the enchantment registry (RegistryManager,
// key minecraft:enchantment, i.e. ForgeRegistries.ENCHANTMENTS). The callers do not tell which vanilla
// enchantment each is, so the ids are the field names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryManager;

public final class Enchantments {
    private Enchantments() {}

    private static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = ResourceKey.m_135788_(new ResourceLocation("enchantment"));

    public static final Enchantment f_44962_ = register("f_44962_");
    public static final Enchantment f_44966_ = register("f_44966_");
    public static final Enchantment f_44972_ = register("f_44972_");
    public static final Enchantment f_44977_ = register("f_44977_");
    public static final Enchantment f_44978_ = register("f_44978_");
    public static final Enchantment f_44979_ = register("f_44979_");
    public static final Enchantment f_44980_ = register("f_44980_");
    public static final Enchantment f_44981_ = register("f_44981_");
    public static final Enchantment f_44982_ = register("f_44982_");
    public static final Enchantment f_44986_ = register("f_44986_");
    public static final Enchantment f_44988_ = register("f_44988_");

    private static Enchantment register(String name) {
        // Every entry is a bare Enchantment; Minecraft's are distinct subclasses with their own
        // rarity, slots and levels.
        Enchantment enchantment = new Enchantment();
        RegistryManager.get(ENCHANTMENT).register(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
