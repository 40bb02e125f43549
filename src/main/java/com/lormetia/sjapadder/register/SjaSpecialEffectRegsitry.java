/*
 * Registers SlashBlade special effects in a Forge deferred register under the "sjap_adder"
 * namespace, one entry per effect class, each with a lowercase id and a constructor reference as
 * its supplier. The static fields only queue entries when the class initializes. register(bus)
 * must then be called with the mod event bus so Forge fills the registry during registration. Each
 * RegistryObject resolves to its effect only after that has happened, so the fields should not be
 * read before registration.
 */
package com.lormetia.sjapadder.register;

import com.lormetia.sjapadder.se.common.ArmorBreak;
import com.lormetia.sjapadder.se.common.ShadowOfRevenant;
import com.lormetia.sjapadder.se.common.TheBlueDreams;
import com.lormetia.sjapadder.se.compat.icf.DragonFire;
import com.lormetia.sjapadder.se.compat.icf.DragonIce;
import com.lormetia.sjapadder.se.compat.icf.DragonLightning;
import com.lormetia.sjapadder.se.compat.tw.Agitos;
import com.lormetia.sjapadder.se.compat.tw.AgitosEX;
import com.lormetia.sjapadder.se.compat.tw.ColdAttack;
import com.lormetia.sjapadder.se.compat.tw.ColdGuardian;
import com.lormetia.sjapadder.se.compat.tw.FireAttack;
import com.lormetia.sjapadder.se.compat.tw.Glaze;
import com.lormetia.sjapadder.se.compat.tw.WhiteYaSha;
import com.lormetia.sjapadder.se.compat.tw.WhiteYaShaGhostCry;
import com.lormetia.sjapadder.se.kamuy.DarkCuter;
import com.lormetia.sjapadder.se.kamuy.FireDanceSE;
import com.lormetia.sjapadder.se.kamuy.LifeForHealth;
import com.lormetia.sjapadder.se.kamuy.Nightingales;
import com.lormetia.sjapadder.se.kamuy.Terrifyingwaves;
import com.lormetia.sjapadder.se.kamuy.TheLichOfDead;
import com.lormetia.sjapadder.se.nihil.EndSakuraRiseUp;
import com.lormetia.sjapadder.se.nihil.SoulDevouring;
import com.lormetia.sjapadder.se.nihil.WaveEdgeRiseUp;
import com.lormetia.sjapadder.se.slashblade.ClearMind;
import com.lormetia.sjapadder.se.slashblade.EmptinessHorizon;
import com.lormetia.sjapadder.se.slashblade.FateBond;

import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SjaSpecialEffectRegsitry {
   /**
    * Bound to SpecialEffect.REGISTRY_KEY, so every name passed to SE.register becomes the id
    * "sjap_adder:<name>"; names must be unique within this register.
    */
   public static final DeferredRegister<SpecialEffect> SE = DeferredRegister.create(
           SpecialEffect.REGISTRY_KEY, "sjap_adder"
   );

   /**
    * The registry id is the string "fire_dance", not the field name or the FireDanceSE class name,
    * so renaming the field is harmless but changing the string changes the id other code and data
    * look up.
    */
   public static final RegistryObject<SpecialEffect> FireDance = SE.register("fire_dance",
           FireDanceSE::new);

   public static final RegistryObject<SpecialEffect> EndSakuraRiseUp = SE.register(
           "end_sakura_rise_up", EndSakuraRiseUp::new
   );

   public static final RegistryObject<SpecialEffect> WaveEdgeRiseUp = SE.register("wave_edge_rise_up",
           WaveEdgeRiseUp::new);

   /**
    * This id has no underscore ("terrifyingwaves"), unlike the other multi-word ids; lookups must
    * use it exactly as written.
    */
   public static final RegistryObject<SpecialEffect> TerrifyingWaves = SE.register("terrifyingwaves",
           Terrifyingwaves::new);

   public static final RegistryObject<SpecialEffect> NightingalesSE = SE.register("nightingales",
           Nightingales::new);

   public static final RegistryObject<SpecialEffect> LifeForHealth = SE.register("life_for_health",
           LifeForHealth::new);

   public static final RegistryObject<SpecialEffect> ColdGuardian = SE.register("cold_guardian",
           ColdGuardian::new);

   public static final RegistryObject<SpecialEffect> Agitos = SE.register("agitos",
           Agitos::new);

   public static final RegistryObject<SpecialEffect> AgitosEX = SE.register("agitos_ex",
           AgitosEX::new);

   public static final RegistryObject<SpecialEffect> DarkCuter = SE.register("dark_cuter",
           DarkCuter::new);

   public static final RegistryObject<SpecialEffect> SoulDevouring = SE.register("soul_devouring",
           SoulDevouring::new);

   /**
    * The upper-case field name is only a Java identifier; the registered id is still
    * "shadow_of_revenant".
    */
   public static final RegistryObject<SpecialEffect> SHADOW_OF_REVENANT = SE.register(
           "shadow_of_revenant", ShadowOfRevenant::new
   );

   public static final RegistryObject<SpecialEffect> FateBond = SE.register("fate_bond",
           FateBond::new);

   public static final RegistryObject<SpecialEffect> ClearMind = SE.register("clear_mind",
           ClearMind::new);

   public static final RegistryObject<SpecialEffect> TheBlueDreams = SE.register("the_blue_dreams",
           TheBlueDreams::new);

   public static final RegistryObject<SpecialEffect> ArmorBreak = SE.register("armor_break",
           ArmorBreak::new);

   /**
    * The dragon_fire, dragon_ice and dragon_lightning entries come from the icf package, while
    * agitos, cold_guardian, glaze, fire_attack, cold_attack and the white_ya_sha pair come from
    * the tw package; all go into the same SE register.
    */
   public static final RegistryObject<SpecialEffect> DragonFire = SE.register("dragon_fire",
           DragonFire::new);

   public static final RegistryObject<SpecialEffect> DragonIce = SE.register("dragon_ice",
           DragonIce::new);

   public static final RegistryObject<SpecialEffect> DragonLightning = SE.register("dragon_lightning",
           DragonLightning::new);

   public static final RegistryObject<SpecialEffect> Glaze = SE.register("glaze",
           Glaze::new);

   public static final RegistryObject<SpecialEffect> EmptinessHorizon = SE.register("emptiness_horizon",
           EmptinessHorizon::new);

   public static final RegistryObject<SpecialEffect> TheLichOfDead = SE.register("the_lich_of_dead",
           TheLichOfDead::new);

   public static final RegistryObject<SpecialEffect> FireAttack = SE.register("fire_attack",
           FireAttack::new);

   public static final RegistryObject<SpecialEffect> ColdAttack = SE.register("cold_attack",
           ColdAttack::new);

   public static final RegistryObject<SpecialEffect> WhiteYaSha = SE.register("white_ya_sha",
           WhiteYaSha::new);

   /**
    * The id "white_ya_sha_ghost_cry" is separate from "white_ya_sha", so the two effects are
    * distinct registry entries with their own suppliers.
    */
   public static final RegistryObject<SpecialEffect> WhiteYaShaGhostCry = SE.register("white_ya_sha_ghost_cry",
           WhiteYaShaGhostCry::new);


   /**
    * Hooks SE to the given bus; call it once during mod construction, before registration events
    * fire, or none of the entries above will exist at runtime.
    */
   public static void register(IEventBus bus) {
      SE.register(bus);
   }
}
