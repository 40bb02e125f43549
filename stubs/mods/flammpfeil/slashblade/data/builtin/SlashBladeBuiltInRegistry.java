// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.data.builtin.SlashBladeBuiltInRegistry: the keys of SlashBlade's
// own named blades that sjap_adder names.
package mods.flammpfeil.slashblade.data.builtin;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;
import net.minecraft.resources.ResourceKey;

public class SlashBladeBuiltInRegistry {
    public static final ResourceKey<SlashBladeDefinition> YASHA = register("yasha");
    public static final ResourceKey<SlashBladeDefinition> YASHA_TRUE = register("yasha_true");
    public static final ResourceKey<SlashBladeDefinition> AGITO = register("agito");
    public static final ResourceKey<SlashBladeDefinition> OROTIAGITO = register("orotiagito");
    public static final ResourceKey<SlashBladeDefinition> DOUTANUKI = register("doutanuki");
    public static final ResourceKey<SlashBladeDefinition> MURAMASA = register("muramasa");
    public static final ResourceKey<SlashBladeDefinition> TUKUMO = register("tukumo");

    private static ResourceKey<SlashBladeDefinition> register(String id) {
        return ResourceKey.m_135785_(SlashBladeDefinition.REGISTRY_KEY, SlashBlade.prefix(id));
    }
}
