/*
 * Adjusts blade definitions from other addons after SlashBlade fires its post-registration event
 * for each blade. The handler matches the definition's translation key and edits that blade's
 * state: attack modifier, special effects, color, slash art or max damage. It then writes the
 * state back into the blade stack's tag. Keys are compared by exact equality, so at most one
 * branch applies per event.
 */
package com.lormetia.sjapadder.event;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BladeExEvent {
    @SubscribeEvent
    public static void AdjustAddonBlades(SlashBladeRegistryEvent.Post postEvent){
        SlashBladeDefinition definition = postEvent.getSlashBladeDefinition();
        ISlashBladeState state = SlashBladeUtil.getState(postEvent.getBlade());

        // Only this branch checks for its effect first, so the 1.2 multiplier is skipped when
        // SoulDevouring is already on the state; a base modifier of 10 becomes 12.
        if (definition.getTranslationKey().equals("item.slashblade_addon.nihilbx")) {
            if (!state.hasSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId())) {
                state.addSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId());
                state.setBaseAttackModifier(state.getBaseAttackModifier() * 1.2f);
            }
        }
        if (definition.getTranslationKey().equals("item.slashblade_addon.hf_murasama")) {
            // This is multiplicative, so a base modifier of 10 becomes 15, while the wanderer
            // branch below adds a flat 2 instead.
            state.setBaseAttackModifier(state.getBaseAttackModifier() * 1.5f);
            state.addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId());
        }
        if (definition.getTranslationKey().equals("item.slashblade_addon.wanderer")) {
            state.setBaseAttackModifier(state.getBaseAttackModifier() + 2f);
        }
        if (definition.getTranslationKey().equals("item.slashblade_addon.wanderer_hf")) {
            state.addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId());
            state.setBaseAttackModifier(state.getBaseAttackModifier() * 1.6f);
        }
        if (definition.getTranslationKey().equals("item.slashblade_addon.terra_blade")) {
            state.setBaseAttackModifier(state.getBaseAttackModifier() * 2.2f);
        }
        if (definition.getTranslationKey().equals("item.slashblade_addon.kirisaya")) {
            state.setColorCode(0xB800FF);
            state.setSlashArtsKey(SlashArtsRegistry.SAKURA_END.getId());
            state.setBaseAttackModifier(state.getBaseAttackModifier() + 5f);
        }
        if (definition.getTranslationKey().equals("item.slashblade_addon.tboen")) {
            // Doubles durability, so a max damage of 40 becomes 80.
            state.setMaxDamage(state.getMaxDamage() * 2);
            state.addSpecialEffect(SjaSpecialEffectRegsitry.EmptinessHorizon.getId());
        }
        if (definition.getTranslationKey().equals("item.last_smith.bunshi")) {
            state.setBaseAttackModifier(state.getBaseAttackModifier() * 2f);
            state.addSpecialEffect(SjaSpecialEffectRegsitry.ArmorBreak.getId());
        }

        // Serializes the edited state and stores it under the bladeState key of the stack's tag,
        // so the changes made above are carried on the stack itself.
        postEvent.getBlade().m_41784_().m_128365_("bladeState",state.serializeNBT());
    }
}
