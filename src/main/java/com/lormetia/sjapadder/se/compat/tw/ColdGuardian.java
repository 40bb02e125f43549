/*
 * Pairs a damage-absorbing pool with a stacking debuff. When the hurt entity is a player holding a
 * slash blade with this effect, its ColdGuardian stacks absorb incoming damage point for point.
 * Each kill made by such a player adds 20 stacks. Separately, once isEffective passes, the hurt
 * entity's ColdEclipse level climbs by one per hit. The fifth level removes the effect and deals
 * 50 damage to living entities around it.
 */
package com.lormetia.sjapadder.se.compat.tw;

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
    public void handleLivingHurtAttacker(LivingHurtEvent event, LivingEntity attacker) {
        if (event.getEntity().m_21205_().m_41720_() instanceof ItemSlashBlade
                && event.getEntity() instanceof Player player
                && SlashBladeUtil.hasSpecialEffect(event.getEntity().m_21205_(), SjaSpecialEffectRegsitry.ColdGuardian)) {

            float originalDamage =  event.getAmount();
            // Damage above the pool empties it and passes the rest on, e.g. 7.5 against 5 stacks
            // leaves 2.5 damage and 0 stacks.
            if(originalDamage > SjaStacksReg.ColdGuardian.getCurrentStacks(player)){

                originalDamage=originalDamage-SjaStacksReg.ColdGuardian.getCurrentStacks(player);
                SjaStacksReg.ColdGuardian.addStacks(player,-SjaStacksReg.ColdGuardian.getCurrentStacks(player));

            }
            else if(originalDamage<=SjaStacksReg.ColdGuardian.getCurrentStacks(player)){

                // Damage within the pool is fully absorbed, and the pool loses the damage rounded
                // up, e.g. 3.2 against 10 stacks costs 4 and leaves 6.
                SjaStacksReg.ColdGuardian.addStacks(player,(int)-Math.ceil(originalDamage));
                originalDamage=0;

            }
            event.setAmount(originalDamage);
        }

        if (!isEffective(attacker)) {
            return;
        }


        LivingEntity target = event.getEntity();
        MobEffectInstance effectInstance = target.m_21124_(SjaEffect.ColdEclipse.get());

        // currentAmplifier counts levels from 1, or 0 when the effect is absent, so the amplifier
        // applied is newAmplifier - 1. For example, an existing amplifier of 3 gives 4, then 5,
        // which triggers the burst.
        int currentAmplifier = (effectInstance != null) ? effectInstance.m_19564_() + 1 : 0;
        int newAmplifier = Math.min(currentAmplifier + 1, 5);


        target.m_7292_(new MobEffectInstance(
                SjaEffect.ColdEclipse.get(),
                200,
                newAmplifier-1,
                false,  // ambient
                true,   // visible
                true    // showIcon
        ));

        if (newAmplifier >= 5) {
            // The effect just applied is removed, so the next hit starts again at level 1.
            target.m_21195_(SjaEffect.ColdEclipse.get());

            double x = target.m_20185_();
            double y = target.m_20186_();
            double z = target.m_20189_();

            AABB explosionArea = new AABB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3);
            // Only the attacker is filtered out, so the hurt entity itself also takes the 50
            // damage.
            List<LivingEntity> nearbyEntities = target.m_9236_().m_6443_(
                    LivingEntity.class,
                    explosionArea,
                    e -> e != attacker);

            for (LivingEntity entity : nearbyEntities) {
                entity.m_6469_(target.m_269291_().m_269425_(), 50.0f);
            }
        }
    }

    @Override
    public void handleLivingKill(LivingDeathEvent event, LivingEntity attacker) {
        // The killer is read from the damage source rather than the attacker parameter, and
        // isEffective is not consulted.
        if (event.getSource().m_7639_() instanceof Player player) {
            if (!(player.m_21205_().m_41720_() instanceof ItemSlashBlade)) {
                return;
            }
            if(!SlashBladeUtil.hasSpecialEffect(player.m_21205_(),SjaSpecialEffectRegsitry.ColdGuardian)){
                return;
            }
            SjaStacksReg.ColdGuardian.addStacks(player,20);
        }
    }


}
