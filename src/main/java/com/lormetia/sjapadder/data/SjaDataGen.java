/*
 * Registers data generators when a GatherDataEvent fires on the mod event bus: a recipe provider
 * and two datapack providers built from RegistrySetBuilder entries. One builder feeds
 * EntityDropEntry values from SjaSlashBladeEntityDropBuiltInRegistry, and the other feeds
 * SlashBladeDefinition values from SjaBuiltInRegsitry. All three providers share one PackOutput
 * and are added with the event's server flag.
 */
package com.lormetia.sjapadder.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import mods.flammpfeil.slashblade.event.drop.EntityDropEntry;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SjaDataGen {

@SubscribeEvent
public static void dataGen(GatherDataEvent event) {
    DataGenerator dataGenerator = event.getGenerator();
    CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
    PackOutput packOutput = dataGenerator.getPackOutput();

    dataGenerator.addProvider(event.includeServer(), new SjaRecipeProvioder(packOutput));

    // m_254916_ pairs a registry key with the bootstrap method that fills it; each builder holds
    // one registry, so each provider writes one kind of entry.
    RegistrySetBuilder bladeBuilder = new RegistrySetBuilder()
            .m_254916_(SlashBladeDefinition.REGISTRY_KEY, SjaBuiltInRegsitry::registerAll);
    RegistrySetBuilder bladeDropBuilder = new RegistrySetBuilder()
            .m_254916_(EntityDropEntry.REGISTRY_KEY, SjaSlashBladeEntityDropBuiltInRegistry::registerAll);

    // Only entries whose namespace is in this set are written; it must match the namespace
    // SlashBlade.prefix gives the drop keys, or those entries are left out.
    dataGenerator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(
            packOutput, lookupProvider, bladeDropBuilder, Set.of("slashblade")
    ) {
        // Gives this provider its own label; the blade-definition provider below keeps the class
        // default.
        @Override
        public String m_6055_() { return "SlashBlade Entity Drop Entry Registry"; }
    });

    // Blade definitions are written only for the sjap_adder namespace.
    dataGenerator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(
            packOutput, lookupProvider, bladeBuilder, Set.of("sjap_adder")
    ));
}}
