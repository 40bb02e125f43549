// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.slasharts.SlashArts: only what sjap_adder calls.
package mods.flammpfeil.slashblade.slasharts;

import java.util.function.Function;
import mods.flammpfeil.slashblade.SlashBlade;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SlashArts {
    public static final ResourceKey<Registry<SlashArts>> REGISTRY_KEY = ResourceKey.m_135788_(SlashBlade.prefix("slash_arts"));

    private final Function<LivingEntity, ResourceLocation> comboState;

    public SlashArts(Function<LivingEntity, ResourceLocation> comboState) { this.comboState = comboState; }

    /** The combo state the user goes into when performing this SA. */
    public ResourceLocation getComboState(LivingEntity user) { return comboState.apply(user); }
}
