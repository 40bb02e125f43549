// Stand-in for legendreliclib's SlashBladeCreativeTap: fills a creative tab with named SlashBlade blades.
package com.lormetia.legendreliclib.lib.compat.slashblade;

import java.util.ArrayList;
import java.util.List;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class SlashBladeCreativeTap {
    /** Adds the blade of every named definition in {@code namespace}, sorted by name. */
    public static void fillBladesForNamespace(CreativeModeTab.ItemDisplayParameters features, CreativeModeTab.Output output, String namespace) {
        List<ResourceLocation> names = new ArrayList<>();
        for (ResourceLocation id : SlashBlade.namedBlades().getKeys()) {
            if (id.m_135827_().equals(namespace)) names.add(id);
        }
        names.sort(ResourceLocation::compareTo);
        for (ResourceLocation id : names) {
            SlashBladeDefinition def = SlashBlade.namedBlades().getValue(id);
            if (def != null) output.accept(def.getBlade());
        }
    }
}
