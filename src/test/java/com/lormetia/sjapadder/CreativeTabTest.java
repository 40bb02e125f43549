/*
 * Checks the mod's four creative tabs: their order after SlashBlade's tab, titles, icon models and
 * textures, and contents. The expected contents are rebuilt from the named-blade registry. Addon
 * blades go, sorted by id, into the second tab, and each sjap_adder blade goes into the tab its
 * definition names.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.lormetia.sjapadder.register.SjaCreativeTab;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.SlashBladeCreativeGroup;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class CreativeTabTest {
    static ISlashBladeState state(ItemStack stack) {
        return stack.getCapability(ItemSlashBlade.BLADESTATE).orElseThrow();
    }

    static List<String> names(List<ItemStack> stacks) {
        return stacks.stream().map(s -> state(s).getTranslationKey()).toList();
    }

    /** The 4 tabs come after SlashBlade's with their titles and icons; their contents once a world has loaded the named blades. */
    @Test
    void theFourTabsFollowSlashBladesAndListTheirBlades() {
        new Host(0);
        IForgeRegistry<CreativeModeTab> tabs = RegistryManager.get(Registries.f_279569_);
        // Copied into a list so indexOf gives each tab's position in registry order.
        List<ResourceLocation> keys = new ArrayList<>(tabs.getKeys());
        ResourceLocation sb = SlashBladeCreativeGroup.SLASHBLADE_GROUP.getId();
        List<RegistryObject<CreativeModeTab>> own = List.of(SjaCreativeTab.SJASlashblade, SjaCreativeTab.SJAPSlashblade,
                SjaCreativeTab.SJASlashbladeTF, SjaCreativeTab.SJASlashbladeICF);
        // The mod's tab ids, in registry order, must be exactly these four in this order.
        assertEquals(own.stream().map(RegistryObject::getId).toList(),
                keys.stream().filter(id -> id.m_135827_().equals(Sjap_adder.MODID)).toList());
        String[][] icons = {
                {"sjap_adder:model/kaumyex/kamuyex.obj", "sjap_adder:model/kaumyex/life.png"},
                {"slashblade_addon:model/murakumo/model.obj", "slashblade_addon:model/murakumo/texture.png"},
                {"sjap_adder:model/tw/frostbane_moonveil.obj", "sjap_adder:model/tw/frostbane_moonveil.png"},
                {"sjap_adder:model/icf/icf/model.obj", "sjap_adder:model/icf/icf/lightning.png"}};
        for (int i = 0; i < 4; i++) {
            CreativeModeTab tab = own.get(i).get();
            assertTrue(keys.indexOf(sb) < keys.indexOf(own.get(i).getId()));
            assertEquals(List.of(sb), tab.getTabsBefore());
            assertEquals("item_group.sjap_adder." + own.get(i).getId().m_135815_(), tab.getDisplayName().getString());
            assertEquals(icons[i][0], state(tab.getIconItem()).getModel().toString());
            assertEquals(icons[i][1], state(tab.getIconItem()).getTexture().toString());
        }

        CreativeModeTab.ItemDisplayParameters params = new CreativeModeTab.ItemDisplayParameters(null, false);
        List<String> addon = new ArrayList<>();
        // Sorted by id, so the second tab is expected to list addon blades in id order.
        SlashBlade.namedBlades().getKeys().stream().filter(id -> id.m_135827_().equals("slashblade_addon")).sorted()
                .forEach(id -> addon.add(SlashBlade.namedBlades().getValue(id).getTranslationKey()));
        assertFalse(addon.isEmpty());

        // Keyed by tab id; each tab's own blades are appended in the registry's iteration order,
        // which buildContents must match.
        Map<ResourceLocation, List<String>> expected = new TreeMap<>();
        own.forEach(t -> expected.put(t.getId(), new ArrayList<>()));
        expected.get(SjaCreativeTab.SJAPSlashblade.getId()).addAll(addon);
        int named = 0;
        for (SlashBladeDefinition def : SlashBlade.namedBlades().getValues()) {
            if (!def.getName().m_135827_().equals(Sjap_adder.MODID)) continue;
            expected.get(def.getCreativeGroup()).add(def.getTranslationKey());
            named++;
        }
        assertEquals(37, named);
        // 19 + 12 + 6 = 37 own blades in the first, third and fourth tabs; the second tab holds
        // only the addon blades.
        assertEquals(List.of(19, addon.size(), 12, 6), own.stream().map(t -> expected.get(t.getId()).size()).toList());
        for (RegistryObject<CreativeModeTab> tab : own) {
            assertEquals(expected.get(tab.getId()), names(tab.get().buildContents(params)), tab.getId().toString());
        }
        assertTrue(expected.values().stream().allMatch(l -> !l.isEmpty()));
    }
}
