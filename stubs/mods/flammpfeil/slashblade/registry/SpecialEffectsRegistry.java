// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.registry.SpecialEffectsRegistry: only what sjap_adder calls.
package mods.flammpfeil.slashblade.registry;

import java.util.function.Supplier;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class SpecialEffectsRegistry {
    public static final Supplier<IForgeRegistry<SpecialEffect>> REGISTRY = () -> RegistryManager.get(SpecialEffect.REGISTRY_KEY);
}
