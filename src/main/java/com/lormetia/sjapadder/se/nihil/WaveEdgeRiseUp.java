/*
 * On an effective slash, with a 30% chance, fires a WaveEdge slash along the roll. If the off-hand
 * blade carries EndSakuraRiseUp, the attacker also gets a strength effect.
 */
package com.lormetia.sjapadder.se.nihil;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.slasharts.WaveEdge;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class WaveEdgeRiseUp extends AbstractSpecialEffect {

    public WaveEdgeRiseUp() {
        super(60);
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {
        if (!isEffective(attacker)){
            return;
        }
        // Math.random() lies in [0, 1), and only values from 0.7 upward continue, so about 30% of
        // slashes fire.
        if (!(Math.random() >= 0.7)){
            return;
        }
        // 发射剑气，最后一个参数取 0~3 的随机值
        WaveEdge.doSlash(event.getUser(),
                event.getRoll(),
                30,
                Vec3.f_82478_,
                false,
                1.2F,
                1.0f,
                3.0f,
                attacker.m_217043_().m_216339_(0, 3));

        // 如果副手刀带有 EndSakuraRiseUp，获得力量效果
        if (SlashBladeUtil.hasSpecialEffect(attacker.m_21206_(), SjaSpecialEffectRegsitry.EndSakuraRiseUp)) {
            // The off-hand is checked, so this bonus needs EndSakuraRiseUp on the second blade.
            FastMakeEntityUtil.FastEffect(attacker, MobEffects.f_19600_, 3);
        }
    }
}
