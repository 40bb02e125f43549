/*
 * Special effect that combines a damage shield fed by kills with a freezing debuff that bursts at
 * five stacks. Each kill made by a blade holder adds 20 ColdGuardian stacks. When that holder is
 * hurt, stacks are spent to absorb damage at one point per stack. Every hurt event also stacks
 * ColdEclipse on the hurt entity. The fifth stack removes the effect and deals 50 damage to the
 * living entities around that entity.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaEffect;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;
import com.lormetia.sjapadder.register.SjaStacksReg;

import java.util.List;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ColdGuardian extends AbstractSpecialEffect {

    public ColdGuardian() {
        super(30);
    }

    @Override
    public void handleLivingHurtAttacker(LivingHurtEvent event, LivingEntity player) {
        // 检查是否为 ItemSlashBlade
        if (event.getEntity().m_21205_().m_41720_() instanceof ItemSlashBlade) {
            if (event.getEntity() instanceof Player player1 && SlashBladeUtil.hasSpecialEffect((event.getEntity().m_21205_()), SjaSpecialEffectRegsitry.ColdGuardian)) {
                float amount = event.getAmount();
                // Stacks absorb damage point for point. 12 stacks against 20 damage leaves 8
                // damage and 0 stacks. 12 stacks against 5.5 damage spends ceil(5.5) = 6 stacks
                // and cuts the damage to 0.
                if (amount > SjaStacksReg.ColdGuardian.getCurrentStacks(player1)) {
                    amount -= SjaStacksReg.ColdGuardian.getCurrentStacks(player1);
                    SjaStacksReg.ColdGuardian.addStacks(player1, -SjaStacksReg.ColdGuardian.getCurrentStacks(player1));
                } else if (amount <= SjaStacksReg.ColdGuardian.getCurrentStacks(player1)) {
                    SjaStacksReg.ColdGuardian.addStacks(player1, (int) -Math.ceil(amount));
                    amount = 0;
                }
                event.setAmount(amount);
            }
        }

        // 结冰效果
        if (!isEffective(player)) return;
        LivingEntity target = event.getEntity();
        MobEffectInstance effect = target.m_21124_(SjaEffect.ColdEclipse.get());
        // Turns the 0-based amplifier into a level count: no effect gives 0 and amplifier 2 gives
        // 3. The new level is one higher, capped at 5.
        int currentLevel = (effect != null) ? effect.m_19564_() + 1 : 0;
        int newLevel = Math.min(currentLevel + 1, 5);

        // 应用结冰效果
        target.m_7292_(new MobEffectInstance(
                SjaEffect.ColdEclipse.get(),
                200,
                newLevel - 1,
                false,
                true,
                true
        ));

        // 叠满 5 层后移除效果并对周围造成伤害
        if (newLevel >= 5) {
            // The hit that reaches level 5 applies amplifier 4 and removes it at once, so the
            // count starts over from zero on the next hit.
            target.m_21195_(SjaEffect.ColdEclipse.get());
            double x = target.m_20185_();
            double y = target.m_20186_();
            double z = target.m_20189_();
            AABB explosionArea = new AABB(
                    x - 3, y - 3, z - 3,
                    x + 3, y + 3, z + 3
            );
            // The box is a 6-block cube centred on the target. The filter excludes only the
            // handler's player, so the target itself is damaged too.
            List<LivingEntity> entitiesInRange = target.m_9236_().m_6443_(
                    LivingEntity.class,
                    explosionArea,
                    e -> e != player // 排除原始攻击者
            );
            for (LivingEntity entity : entitiesInRange) {
                entity.m_6469_(target.m_269291_().m_269425_(), 50);
            }
        }
    }

    @Override
    public void handleLivingKill(LivingDeathEvent event, LivingEntity killer) {
        if (event.getSource().m_7639_() instanceof Player player && player.m_21205_().m_41720_() instanceof ItemSlashBlade) {
            if (SlashBladeUtil.hasSpecialEffect(player.m_21205_(), SjaSpecialEffectRegsitry.ColdGuardian)) {
                SjaStacksReg.ColdGuardian.addStacks(player, 20);
            }
        }
    }
}
