/*
 * Registers four mob effects under the sjap_adder namespace and exposes each as a RegistryObject
 * for later lookup.
 */
package com.lormetia.sjapadder.register;

import com.lormetia.sjapadder.effect.ColderEclipse;
import com.lormetia.sjapadder.effect.ForLifes;
import com.lormetia.sjapadder.effect.ForLifesDrive;
import com.lormetia.sjapadder.effect.Tranquility;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SjaEffect {
    public static final DeferredRegister<MobEffect> REGISTRY;
    public static final RegistryObject<ForLifes> ForLife;
    public static final RegistryObject<ForLifesDrive> ForLifeDrive;
    public static final RegistryObject<ColderEclipse> ColdEclipse;
    /**
     * The type is fully qualified because this field has the same simple name as the imported
     * effect class.
     */
    public static final RegistryObject<com.lormetia.sjapadder.effect.Tranquility> Tranquility;


    public SjaEffect() {
    }

    static {
        // The register must exist before the registrations below, so it is created first in the
        // static block; each constructor reference runs only when the registry asks for the entry.
        REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sjap_adder");
        ForLife = REGISTRY.register("for_life", ForLifes::new);
        ForLifeDrive = REGISTRY.register("for_life_drive", ForLifesDrive::new);
        ColdEclipse = REGISTRY.register("cold_eclipse", ColderEclipse::new);
        Tranquility = REGISTRY.register("tranquility", Tranquility::new);

    }
}
