// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.slashblade.EnchantmentDefinition: an enchantment id and level.
package mods.flammpfeil.slashblade.registry.slashblade;

import net.minecraft.resources.ResourceLocation;

public class EnchantmentDefinition {
    private final ResourceLocation id;
    private final int lvl;

    public EnchantmentDefinition(ResourceLocation id, int lvl) { this.id = id; this.lvl = lvl; }

    public ResourceLocation getEnchantmentID() { return id; }
    public int getEnchantmentLevel() { return lvl; }
}
