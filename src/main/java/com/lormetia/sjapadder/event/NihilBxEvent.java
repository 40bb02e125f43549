/*
 * Gives the SoulDevouring special effect to blades whose translation key is
 * item.slashblade_addon.nihilbx, and shows a dark red tooltip line on such blades while they lack
 * it. The effect is added either when the blade's definition finishes registry building or on a
 * slash once the kill count reaches 3000. The three static handlers are picked up by the Forge
 * event bus and share data only through each blade's ISlashBladeState.
 */
package com.lormetia.sjapadder.event;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NihilBxEvent {

    @SubscribeEvent
    public static void NihilBxAddSe(SlashBladeRegistryEvent.Post event){
        SlashBladeDefinition slashBladeDefinition = event.getSlashBladeDefinition();
        String key =   slashBladeDefinition.getTranslationKey();
        if(key.equals("item.slashblade_addon.nihilbx")){
            ISlashBladeState state = SlashBladeUtil.getState(event.getBlade());
            // The presence check means the effect and the attack boost are applied at most once
            // per state.
            if(!state.hasSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId())){
                state.addSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId());
                // Scales the existing base attack by 1.2, so a base of 10 becomes 12; the
                // kill-count path below adds the effect without this boost.
                state.setBaseAttackModifier(state.getBaseAttackModifier()*1.2f);
            }
        }
    }

    @SubscribeEvent
    public static void DoSlashTime(SlashBladeEvent.DoSlashEvent slashEvent){
        ISlashBladeState state = slashEvent.getSlashBladeState();
       var key =   state.getTranslationKey();
        if(key.equals("item.slashblade_addon.nihilbx")&&!state.hasSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId())){
            // The threshold is inclusive: 2999 kills do nothing, 3000 adds the effect.
            if(state.getKillCount()>=3000){
                state.addSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId());
            }
        }
    }

    //提示
   @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void SlashBladeToolTip(ItemTooltipEvent event){
        ItemStack itemStack = event.getItemStack();
        // Non-SlashBlade stacks are filtered out before their blade state is read.
        if(itemStack.m_41720_() instanceof ItemSlashBlade){
            ISlashBladeState state = SlashBladeUtil.getState(event.getItemStack());
            // Once the effect is present the tooltip line is no longer added.
            if(state.getTranslationKey().equals("item.slashblade_addon.nihilbx")&&!state.hasSpecialEffect(SjaSpecialEffectRegsitry.SoulDevouring.getId())){
                event.getToolTip().add(Component.m_237115_("item.slashblade_addon.soul_devouring.tip").m_130940_(ChatFormatting.DARK_RED));
            }
        }
    }
}
