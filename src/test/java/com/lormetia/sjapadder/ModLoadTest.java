/*
 * Loads the mod through ModLoader and counts the entries in each registry whose key namespace is
 * the mod id, checking that every registered slash art points at a registered combo state and that
 * Config and ClientSetup are among the subscribers.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.fml.loading.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    /**
     * Same test-config folder as Host.load, so both see the same configuration.
     */
    static ModLoader.Handle load() {
        return ModLoader.load(Path.of("target", "test-config"));
    }

    static <V> List<V> own(IForgeRegistry<V> registry) {
        // Keeps only values whose key's m_135827_ equals Sjap_adder.MODID, so entries from other
        // mods in the same registry are not counted.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(Sjap_adder.MODID)).map(registry::getValue).toList();
    }

    static <V> List<V> own(ResourceKey<? extends Registry<V>> key) {
        // Looks the registry up by key and filters it as above.
        return own(RegistryManager.get(key));
    }

    @Test
    void theModLoadsWithAllItsRegistryEntries() {
        ModLoader.Handle h = load();
        assertInstanceOf(Sjap_adder.class, h.mod);

        List<SlashArts> arts = own(SlashArts.REGISTRY_KEY);
        assertEquals(21, arts.size());
        for (SlashArts art : arts) {
            // getComboState is asked with null; the state each art returns must be present in the
            // combo state registry.
            assertTrue(RegistryManager.get(ComboStateRegistry.REGISTRY_KEY).containsKey(art.getComboState(null)));
        }
        assertEquals(26, own(SpecialEffect.REGISTRY_KEY).size());
        assertEquals(4, own(ForgeRegistries.MOB_EFFECTS).size());
        assertEquals(3, own(ForgeRegistries.ENTITY_TYPES).size());
        assertEquals(4, own(Registries.f_279569_).size());
        assertTrue(h.subscribers.contains(Config.class));
        assertTrue(h.subscribers.contains(com.lormetia.sjapadder.client.ClientSetup.class));
    }
}
