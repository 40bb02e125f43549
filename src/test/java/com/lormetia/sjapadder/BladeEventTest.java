/*
 * Checks how the mod changes SlashBlade blades, using a Host fixture created at the start of each
 * test. One parameterized case per addon blade compares attack, durability and special effects on
 * a freshly made blade. A second test checks kirisaya's colour and slash art, and a blade defined
 * in the test whose attack doubles. The last test raises an old nihilbx from 2999 to 3000 kills
 * and checks that the effect is added only by the next slash. It also checks that the tooltip
 * hint, collected by posting an ItemTooltipEvent, shows only until then.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;
import mods.flammpfeil.slashblade.registry.slashblade.PropertiesDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.RenderDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Blades adjusted when made from their definitions, nihilbx's slash and tooltip. */
class BladeEventTest {
    /**
     * Read from the registry object, so the test follows whatever id the effect is registered
     * under.
     */
    static final ResourceLocation SOUL_DEVOURING = SjaSpecialEffectRegsitry.SoulDevouring.getId();
    /**
     * The tooltip lines are compared by getString, so this is the exact text expected while the
     * effect is missing.
     */
    static final String HINT = "item.slashblade_addon.soul_devouring.tip";

    /**
     * orElseThrow fails the test at once if the stack carries no blade state.
     */
    static ISlashBladeState state(ItemStack blade) { return blade.getCapability(ItemSlashBlade.BLADESTATE).orElseThrow(); }

    static ItemStack make(String name) { return SlashBlade.namedBlades().getValue(new ResourceLocation(name)).getBlade(); }

    @ParameterizedTest(name = "{0}")
    @CsvSource({
            "slashblade_addon:nihilbx,     7.2,  50,  sjap_adder:soul_devouring",
            "slashblade_addon:hf_murasama, 9.0,  50,  sjap_adder:armor_break",
            "slashblade_addon:wanderer,    8.0,  50,  ",
            "slashblade_addon:wanderer_hf, 9.6,  50,  sjap_adder:armor_break",
            "slashblade_addon:terra_blade, 13.2, 50,  ",
            "slashblade_addon:kirisaya,    11.0, 50,  ",
            "slashblade_addon:tboen,       6.0,  100, sjap_adder:emptiness_horizon"})
    void addonBladesAreAdjustedWhenMadeFromTheirDefinition(String name, float attack, int maxDamage, String effect) {
        // Created before make(), so the named-blade registry is read only after a Host exists.
        new Host(0);
        ItemStack blade = make(name); // the addon's definitions: attack 6, durability 50
        ISlashBladeState state = state(blade);
        assertEquals(attack, state.getBaseAttackModifier(), 1e-4f);
        assertEquals(maxDamage, state.getMaxDamage());
        assertEquals(effect == null ? List.of() : List.of(new ResourceLocation(effect)), state.getSpecialEffects());
    }

    @Test
    void kirisayaTurnsPurpleWithSakuraEndAndLastSmithsBunshiDoubles() {
        new Host(0);
        ISlashBladeState kirisaya = state(make("slashblade_addon:kirisaya"));
        assertEquals(0xB800FF, kirisaya.getColorCode());
        assertEquals(SlashArtsRegistry.SAKURA_END.getId(), kirisaya.getSlashArtsKey());
        // Defined in the test rather than loaded from data, so the doubling (7 to 14) and the
        // added ArmorBreak come from the mod's own handling of this id.
        SlashBladeDefinition bunshi = new SlashBladeDefinition(new ResourceLocation("last_smith", "bunshi"),
                RenderDefinition.Builder.newInstance().build(),
                PropertiesDefinition.Builder.newInstance().baseAttackModifier(7).maxDamage(60).build(), List.of());
        ISlashBladeState state = state(bunshi.getBlade());
        assertEquals(14, state.getBaseAttackModifier(), 1e-4f);
        assertEquals(List.of(SjaSpecialEffectRegsitry.ArmorBreak.getId()), state.getSpecialEffects());
    }

    @Test
    void anOldNihilbxGainsSoulDevouringOnASlashOnceItsKillsReach3000AndItsTooltipHintsUntilThen() {
        Host h = new Host(0);
        ISlashBladeState state = h.hold(null);
        state.setTranslationKey("item.slashblade_addon.nihilbx"); // a nihilbx made before sjap_adder came
        // 2999 leaves exactly one kill before the 3000 threshold.
        state.setKillCount(2999);
        LivingEntity mob = h.target(2);
        mob.m_21153_(1);
        assertEquals(List.of(HINT), tooltip(h, h.player.m_21205_()));
        // At 2999 the slash adds nothing; the kill it causes is counted only after the server
        // tick.
        ItemSlashBlade.doAttack(h.player);
        assertFalse(state.hasSpecialEffect(SOUL_DEVOURING));
        h.server.tick(); // the slash kills: 3000
        assertEquals(3000, state.getKillCount());
        assertFalse(state.hasSpecialEffect(SOUL_DEVOURING));
        // Reaching 3000 kills alone does not add the effect; this second slash is what adds it.
        ItemSlashBlade.doAttack(h.player);
        assertEquals(List.of(SOUL_DEVOURING), state.getSpecialEffects());
        assertEquals(List.of(), tooltip(h, h.player.m_21205_()));
        // A nihilbx made fresh from its definition already has soul devouring (see the first
        // test), so it shows no hint either.
        assertEquals(List.of(), tooltip(h, make("slashblade_addon:nihilbx")));
    }

    /** The client host's tooltip of the stack: the lines the mod adds. */
    static List<String> tooltip(Host h, ItemStack stack) {
        // Starts from an empty list, so the result holds only the lines that the event's listeners
        // add.
        List<Component> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, h.player, lines));
        return lines.stream().map(Component::getString).toList();
    }
}
