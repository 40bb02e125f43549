/*
 * A SlashBlade special effect that treats the ClearMindCD stacks as a cooldown. Each update while
 * it is active removes one stack. When a death event comes in and no stacks are left, the death is
 * cancelled, the entity is restored, and the stacks are refilled to their maximum.
 */
package com.lormetia.sjapadder.se.slashblade;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.sjapadder.register.SjaStacksReg;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

//基于SlashBlade开发
public class ClearMind extends AbstractSpecialEffect {
    public ClearMind() {
        super(30);
    }

    @Override
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)) return;


        // The count only goes down while above zero, so it stops at zero and the death check below
        // can fire.
        if (SjaStacksReg.ClearMindCD.getCurrentStacks(attacker) > 0) {
            SjaStacksReg.ClearMindCD.addStacks(attacker, -1);  // 冷却时间减少
        }
    }

    @Override
    public void handleLivingDeath(LivingDeathEvent event, LivingEntity attacker) {
        // The entity that is cancelled, restored and given the cooldown is the one that is dying,
        // while isEffective is checked on attacker.
        LivingEntity player = event.getEntity();
        if (!isEffective(attacker)) return;

        // 冷却结束时免除死亡并完全恢复
        if (SjaStacksReg.ClearMindCD.getCurrentStacks(player) <= 0) {



            event.setCanceled(true);
            player.m_21153_(player.m_21233_());
            // 增加玩家的饥饿值
            if (player instanceof Player truePlayer) {
                truePlayer.m_36324_().m_38705_(20);
                truePlayer.m_36324_().m_38717_(20.0f);}
            player.m_21219_();
            player.m_20095_();

            // Refilling to getMaxStacks restarts the cooldown, so another rescue needs that many
            // update calls first.
            SjaStacksReg.ClearMindCD.addStacks(player, SjaStacksReg.ClearMindCD.getMaxStacks());
        }

    }

}
