// Stand-in for TLS cn.mmf.tls.se.TLSSpecialEffectRegistry: the TLS special effects sjap_adder names (plain SEs, registered by SlashBlade.init).
package cn.mmf.tls.se;

import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TLSSpecialEffectRegistry {
    public static final DeferredRegister<SpecialEffect> SPECIAL_EFFECT = DeferredRegister.create(SpecialEffect.REGISTRY_KEY, "tls");

    public static final RegistryObject<SpecialEffect> EXTRA_POWER = SPECIAL_EFFECT.register("extra_power", () -> new SpecialEffect(20));
    public static final RegistryObject<SpecialEffect> EXTRA_SHARPNESS = SPECIAL_EFFECT.register("extra_sharpness", () -> new SpecialEffect(20));
    public static final RegistryObject<SpecialEffect> SMITE_SE = SPECIAL_EFFECT.register("smite_se", () -> new SpecialEffect(20));
}
