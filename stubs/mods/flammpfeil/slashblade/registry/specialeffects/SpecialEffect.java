// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect: only what sjap_adder calls.
package mods.flammpfeil.slashblade.registry.specialeffects;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.registry.SpecialEffectsRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class SpecialEffect {
    public static final ResourceKey<Registry<SpecialEffect>> REGISTRY_KEY = ResourceKey.m_135788_(SlashBlade.prefix("special_effect"));

    private final int requestLevel;

    public SpecialEffect(int requestLevel) { this.requestLevel = requestLevel; }

    public int getRequestLevel() { return requestLevel; }

    /** An SE acts for a level at or above the one it requests; an unknown id never acts. */
    public static boolean isEffective(ResourceLocation id, int level) {
        return isEffective(SpecialEffectsRegistry.REGISTRY.get().getValue(id), level);
    }

    public static boolean isEffective(SpecialEffect se, int level) {
        return se != null && level >= se.getRequestLevel();
    }
}
