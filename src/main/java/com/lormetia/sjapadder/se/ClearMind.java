/*
 * Special effect that saves a player from a lethal hit once per cooldown, as long as the player
 * holds a blade carrying this effect. The static handlers are registered through
 * @Mod.EventBusSubscriber, and HasSe gates both of them. The blade update event counts the
 * ClearMindCD stack down by one. The damage event acts when a hit would kill and the count is at
 * or below zero: it cancels the hit, runs the recovery calls and refills the count to its maximum.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaStacksReg;

import java.util.Collection;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.SpecialEffectsRegistry;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber

public class ClearMind extends SpecialEffect {

    public ClearMind() {
        super(30);
    }

    /**
     * Returns true only for a Player whose blade state lists a ClearMind effect. Any non-player
     * falls through to false, and so does an item without the blade-state capability.
     */
    public static Boolean HasSe(LivingEntity player) {
        // 检查主手物品是否带有拔刀剑状态
        if (!player.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).isPresent()) return false;
        ISlashBladeState state = SlashBladeUtil.getState(player.m_21205_());
        Collection<ResourceLocation> map = state.getSpecialEffects();
        for (ResourceLocation key : map) {
            SpecialEffect effect = SpecialEffectsRegistry.REGISTRY.get().getValue(key);
            if (effect instanceof ClearMind Effect) {
                if (player instanceof Player trueplayer) {
                    return state.hasSpecialEffect(key);
                }
            }
        }
        return false;
    }

    @SubscribeEvent
    public static void onLivingUpdate(SlashBladeEvent.UpdateEvent event) {
        if (event.getEntity() instanceof LivingEntity player) {
            if (HasSe(player)) {
                // The count stops at zero, so ticking never pushes the cooldown negative.
                if (SjaStacksReg.ClearMindCD.getCurrentStacks(player) > 0) {
                    SjaStacksReg.ClearMindCD.addStacks(player, -1);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        LivingEntity player = event.getEntity();
        if (HasSe(player)) {
            float damageAmount = event.getAmount();
            // The lethal test below is inclusive: 5 damage against 5 health triggers it, while 4.9
            // does not.
            float currentHealth = player.m_21223_();

            // 检查本次伤害是否致命且冷却已结束
            if (damageAmount >= currentHealth && SjaStacksReg.ClearMindCD.getCurrentStacks(player)<=0) {
                event.setCanceled(true);
                // 恢复生命值
                player.m_21153_(player.m_21233_());
                if(player instanceof Player trueplayer){
                    trueplayer.m_36324_().m_38705_(20);
                    trueplayer.m_36324_().m_38717_(20);
                }
                // 移除所有药水效果
                        player.m_21219_();
                        player.m_20095_();

                // The count is at or below zero here, so when it is exactly zero, adding the
                // maximum brings it to the maximum and starts the next countdown.
                SjaStacksReg.ClearMindCD.addStacks(player, SjaStacksReg.ClearMindCD.getMaxStacks());
            }
        }
    }
}
