/*
 * Serves as the mod's entry point: Forge constructs it once, and the constructor attaches every
 * deferred registry to the mod event bus and registers the common config. It also provides the
 * shared mod id and a helper for building resource locations in that namespace.
 */
package com.lormetia.sjapadder;

import com.lormetia.sjapadder.register.SjaComboRegistry;
import com.lormetia.sjapadder.register.SjaCreativeTab;
import com.lormetia.sjapadder.register.SjaEffect;
import com.lormetia.sjapadder.register.SjaEntities;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Sjap_adder.MODID)
public class Sjap_adder
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "sjap_adder";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Builds an id in this mod's namespace. For example, prefix("foo") yields sjap_adder:foo.
     */
    public static ResourceLocation prefix(String str) {
        return new ResourceLocation(MODID, str);
    }

    public Sjap_adder()
    {
        // All deferred registers must be attached to this mod bus during construction, before the
        // registry events fire.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        SjaComboRegistry.register(modEventBus);
        SjaSlashArtRegistry.register(modEventBus);
        SjaEffect.REGISTRY.register(modEventBus);
        SjaSpecialEffectRegsitry.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);

        SjaCreativeTab.register(modEventBus);

        // This is a COMMON config, so it loads on both client and server. The custom file name
        // puts the TOML in a subfolder of the config directory instead of at Forge's default file
        // name.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC, "legendrelics/sjap_adder/sjap_adder-common.toml");
        SjaEntities.ENTITIES.register(modEventBus);
    }
}
