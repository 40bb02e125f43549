/*
 * Defines three drop entries for the EntityDropEntry registry, each tying a mob id to a blade id
 * and a drop rate. The keys are built at class load by register, and registerAll is the bootstrap
 * that SjaDataGen hands to RegistrySetBuilder to bind each key to its entry.
 */
package com.lormetia.sjapadder.data;

import com.lormetia.sjapadder.Sjap_adder;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.event.drop.EntityDropEntry;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class SjaSlashBladeEntityDropBuiltInRegistry {
    public static final ResourceKey<EntityDropEntry> ICE_QUEEN_DROP = register("ice_queen_drop");
    public static final ResourceKey<EntityDropEntry> RAINBOW_DROP = register("rainbow_drop");
    public static final ResourceKey<EntityDropEntry> BREAK_MOON_DROP = register("break_moon_drop");
    /**
     * Each call binds one key to one entry; the blade id comes from Sjap_adder.prefix while the
     * key comes from SlashBlade.prefix, two separate prefix methods.
     */
    public static void registerAll(BootstapContext<EntityDropEntry> bootstrap) {
            bootstrap.m_255272_(ICE_QUEEN_DROP, new EntityDropEntry(
                    new ResourceLocation("twilightforest", "snow_queen"), // 实体ID
                    Sjap_adder.prefix("frostbane_moonveil"),
                    0.1F, // 10%掉落，如果不想掉落设为 0.0F
                    false
            ));
            // At 1.0F this mob's blade drops every time, unlike the other two entries at 0.1F.
            bootstrap.m_255272_(RAINBOW_DROP, new EntityDropEntry(
                    new ResourceLocation("twilightforest", "quest_ram"),
                    Sjap_adder.prefix("rainbow_slash"),
                    1.0F, // 100%掉落，如果不想掉落设为 0.0F
                    false
            ));
            bootstrap.m_255272_(BREAK_MOON_DROP, new EntityDropEntry(
                    new ResourceLocation("minecraft", "warden"),
                    Sjap_adder.prefix("break_moon"),
                    0.1F, // 10%掉落，如果不想掉落设为 0.0F
                    false
            ));
    }

    /**
     * Builds a key inside EntityDropEntry.REGISTRY_KEY; a repeated id would give a key equal to an
     * existing one.
     */
    private static ResourceKey<EntityDropEntry> register(String id) {
        return ResourceKey.m_135785_(EntityDropEntry.REGISTRY_KEY, SlashBlade.prefix(id));
    }
}
