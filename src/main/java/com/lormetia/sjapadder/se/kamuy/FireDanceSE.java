/*
 * Ties the fire-dance effect to three triggers. A static bus listener swaps the held blade's slash
 * art between Dance and BurningDances. The update handler keeps a potion effect on a player
 * wielder. Each slash spawns a ring of drives and sends the COMBO_B1 step into Dance's combo
 * state. The swap and the redirect both edit the blade state from SlashBladeUtil.getState.
 */
package com.lormetia.sjapadder.se.kamuy;

import com.lormetia.legendreliclib.lib.compat.slashblade.Drives;
import com.lormetia.legendreliclib.lib.event.TypeMakerPressedEvent;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FireDanceSE extends AbstractSpecialEffect {
    public FireDanceSE() {
        super(30);
    }

    @SubscribeEvent
    public static void onLeftClick(TypeMakerPressedEvent event){
        Player player = event.getEntity();
        if (!SlashBladeUtil.hasSpecialEffect(player.m_21205_(), SjaSpecialEffectRegsitry.FireDance)){
            return;
        }
        if (!SpecialEffect.isEffective(SjaSpecialEffectRegsitry.FireDance.getId(),player.f_36078_)){
            return;
        }
        changesa(player);
    }

    @Override
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity attacker) {
        if (attacker instanceof Player player){
            if (!isEffective(attacker)){
                return;
            }
            // The 300-tick (15 second) level-0 effect is applied again on every update, so it does
            // not run out while the effect stays active. Non-player wielders get nothing.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_,300,0));
        }
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)){
            return;
        }
        Drives.spawnCircularDrives(event.getUser(),8,(float) event.getDamage(), event.getRoll(), 10);
        // Only the COMBO_B1 step is replaced; any other combo sequence is left as it is.
        if (SlashBladeUtil.getState(event.getBlade()).getComboSeq().equals(ComboStateRegistry.COMBO_B1.getId())){
            SlashBladeUtil.getState(event.getBlade())
                    .setComboSeq(SjaSlashArtRegistry.Dance.get().getComboState(event.getUser()));
        }
    }

    private static void changesa(Player player){
        // Runs only when the level is not client-side, so the key change and message happen once,
        // on the server.
        if (!player.m_9236_().f_46443_){
            ISlashBladeState state = SlashBladeUtil.getState(player.m_21205_());
            if (state.getSlashArtsKey().equals(SjaSlashArtRegistry.Dance.getId())){
                state.setSlashArtsKey(SjaSlashArtRegistry.BurningDances.getId());
            }else if (state.getSlashArtsKey().equals(SjaSlashArtRegistry.BurningDances.getId())){
                state.setSlashArtsKey(SjaSlashArtRegistry.Dance.getId());
            }
            player.m_213846_(Component.m_237115_("message.sajp_adder.firedance")
                    .m_130940_(ChatFormatting.RED));
        }
    }
}
