/*
 * Special effect that ties the Dance and BurningDances slash arts to a blade through three static
 * handlers that share the FireDance check. A TypeMakerPressedEvent toggles the held blade's slash
 * art between the two arts and sends the player a message. Each blade update grants
 * MobEffects.f_19600_ to a player holding the blade. Each slash spawns a ring of drives and can
 * redirect the COMBO_B1 step into Dance's combo.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.compat.slashblade.Drives;
import com.lormetia.legendreliclib.lib.event.TypeMakerPressedEvent;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaSlashArtRegistry;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FireDanceSE extends SpecialEffect {
    public FireDanceSE() {
        super(30);
    }


    @SubscribeEvent()
    public static void onLeftClick(TypeMakerPressedEvent event) {
        Player player = event.getEntity();
        if (!isEffective(SjaSpecialEffectRegsitry.FireDance.getId(), player.f_36078_)) return;
        if (!SlashBladeUtil.hasSpecialEffect(player.m_21205_(), SjaSpecialEffectRegsitry.FireDance)) return;
        changesa(player);
    }

    @SubscribeEvent()
    public static void onUpdateEvent(SlashBladeEvent.UpdateEvent event) {
        if (event.getEntity() instanceof LivingEntity l) {
            if (!(l.m_21205_().m_41720_() instanceof ItemSlashBlade)) return;
            if (!SlashBladeUtil.hasSpecialEffect(l.m_21205_(), SjaSpecialEffectRegsitry.FireDance)) return;
            if (event.getEntity() instanceof Player player) {
                // This is applied on every update without consulting isEffective, at 300 ticks and
                // amplifier 0. The duration keeps being reset for as long as the updates continue.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 0));
            }
        }
    }

    @SubscribeEvent
    public static void onDoSlashEvent(SlashBladeEvent.DoSlashEvent event) {
        if (event.getUser() instanceof LivingEntity) {
            if (!SlashBladeUtil.hasSpecialEffect(event.getBlade(), SjaSpecialEffectRegsitry.FireDance)) return;
            // Only players are tested with isEffective; any other living user always triggers the
            // drives.
            if (event.getUser() instanceof Player player) {
                if (!isEffective(SjaSpecialEffectRegsitry.FireDance.getId(), player.f_36078_)) return;
            }
            // Spawns eight drives in a circle, each carrying the slash's damage and roll, with
            // 10.0F as the last argument.
            Drives.spawnCircularDrives(event.getUser(), 8, (float) event.getDamage(), event.getRoll(), 10.0F);
            // A slash whose combo sequence is COMBO_B1 is switched to the combo state that Dance
            // returns for this user. Any other sequence is left as it is.
            if (SlashBladeUtil.getState(event.getBlade()).getComboSeq().equals(ComboStateRegistry.COMBO_B1.getId())) {
                    SlashBladeUtil.getState(event.getBlade()).setComboSeq(SjaSlashArtRegistry.Dance.get().getComboState(event.getUser()));
            }
        }
    }


    private static void changesa(Player player) {
        // Runs only when the level's f_46443_ flag is false. A slash art that is neither Dance nor
        // BurningDances stays unchanged, but the message is still sent.
        if (!player.m_9236_().f_46443_) {
            ISlashBladeState state = SlashBladeUtil.getState(player.m_21205_());
            if (state.getSlashArtsKey().equals(SjaSlashArtRegistry.Dance.getId())) {
                state.setSlashArtsKey(SjaSlashArtRegistry.BurningDances.getId());
            } else if (state.getSlashArtsKey().equals(SjaSlashArtRegistry.BurningDances.getId())) {
                state.setSlashArtsKey(SjaSlashArtRegistry.Dance.getId());
            }
            player.m_213846_(Component.m_237115_("message.sajp_adder.firedance").m_130940_(ChatFormatting.RED));
        }
    }
}
