/*
 * Registers the addon's slash arts under the sjap_adder namespace, each linked to one combo state
 * from SjaComboRegistry. Every art is built by the two-argument register helper, whose SlashArts
 * returns the same combo id whatever argument it is given, so an art always starts that one combo.
 * The register(IEventBus) overload must be called with the mod bus for these entries to be
 * created.
 */
package com.lormetia.sjapadder.register;

import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SjaSlashArtRegistry {
    public static final DeferredRegister<SlashArts> SLASH_ARTS;
    public static final RegistryObject<SlashArts> Dance;
    public static final RegistryObject<SlashArts> BurningDances;
    public static final RegistryObject<SlashArts> SAKURA_WAVE_EDGE;
    public static final RegistryObject<SlashArts> terrifyingwaves;
    public static final RegistryObject<SlashArts> lightinggwaves;
    public static final RegistryObject<SlashArts> forLife;
    public static final RegistryObject<SlashArts> forLifeDrive;
    public static final RegistryObject<SlashArts> ColdDrive;
    public static final RegistryObject<SlashArts> illusionDrive;
    public static final RegistryObject<SlashArts> RainBowDrives;
    public static final RegistryObject<SlashArts> SuperBloodCuts;
    public static final RegistryObject<SlashArts> WaveEdgeSupers;
    public static final RegistryObject<SlashArts> DarkCuts;
    public static final RegistryObject<SlashArts> DarkCutsEX;
    public static final RegistryObject<SlashArts> SAKURA_DRIVE;

    public static final RegistryObject<SlashArts> XrossThunder;
    public static final RegistryObject<SlashArts> EXPLOSIVE_DAWN;
    public static final RegistryObject<SlashArts> TheXSlash;

    public static final RegistryObject<SlashArts> WhirlingSwordArts;
    public static final RegistryObject<SlashArts> DeadBall;
    public static final RegistryObject<SlashArts> DeadBallEX;


    public SjaSlashArtRegistry() {
    }

    /**
     * Overloaded with the bus method below by parameter type. The lambda captures rs when this
     * helper is called and ignores its input e, and the SlashArts itself is only built when the
     * registry requests it.
     */
    public static RegistryObject<SlashArts> register(String name, ResourceLocation rs) {
        return SLASH_ARTS.register(name, () -> {
            return new SlashArts((e) -> {
                return rs;
            });
        });
    }

    public static void register(IEventBus bus) {
        SLASH_ARTS.register(bus);
    }

    static {
        // Created first because every later register call adds to it. The combo ids come from
        // getId(), which is fixed when each combo entry is declared, so they can be used here
        // before any registry event.
        SLASH_ARTS = DeferredRegister.create(SlashArts.REGISTRY_KEY, "sjap_adder");
        // Registry names need not match field names: Dance is registered as fire_dance.
        Dance = register("fire_dance", SjaComboRegistry.Dance.getId());
        BurningDances = register("burning_dances", SjaComboRegistry.BurningDances.getId());
        // For the sakura wave edge, sakura drive and X slash arts, the left-side combo entry is
        // the one used as the start.
        SAKURA_WAVE_EDGE = register("sakura_wave_edge", SjaComboRegistry.SAKURA_WAVE_EDGE_LEFT.getId());
        terrifyingwaves = register("terrifyingwaves", SjaComboRegistry.terrifyingwaves.getId());
        lightinggwaves = register("lightinggwaves", SjaComboRegistry.lightinggwaves.getId());
        forLife = register("for_life", SjaComboRegistry.forLife.getId());
        forLifeDrive = register("for_life_drive", SjaComboRegistry.forLifeDrive.getId());
        ColdDrive = register("cold_drive", SjaComboRegistry.ColdDrive.getId());
        illusionDrive = register("illusion_drive", SjaComboRegistry.illusionDrive.getId());
        RainBowDrives = register("rainbow_drives", SjaComboRegistry.RainBowDrives.getId());
        SuperBloodCuts = register("super_blood_cuts", SjaComboRegistry.SuperBloodCuts.getId());
        WaveEdgeSupers = register("wave_edge_supers", SjaComboRegistry.WaveEdgeSupers.getId());
        DarkCuts = register("dark_cuts", SjaComboRegistry.DarkCuts.getId());
        DarkCutsEX = register("dark_cuts_ex", SjaComboRegistry.DarkCutsEX.getId());
        SAKURA_DRIVE = register("sakura_drive", SjaComboRegistry.SAKURA_DRIVE_LEFT.getId());
        XrossThunder = register("xross_thunder", SjaComboRegistry.XrossThunder.getId());
        EXPLOSIVE_DAWN = register("explosive_dawn", SjaComboRegistry.EXPLOSIVE_DAWN.getId());
        TheXSlash = register("the_x_slash", SjaComboRegistry.TheXSlash_l.getId());
        // The names whirling_sword and dead_ball also appear as entity type names in SjaEntities,
        // but they are in a separate registry, so they do not clash.
        WhirlingSwordArts = register("whirling_sword", SjaComboRegistry.WhirlingSwordArts.getId());
        DeadBall = register("dead_ball", SjaComboRegistry.DeadBall.getId());
        DeadBallEX = register("dead_ball_ex", SjaComboRegistry.DeadBallEx.getId());
    }
}
