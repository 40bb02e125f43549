/*
 * On an effective slash, with a one-in-two chance, fires two SakuraEnd slashes at the event's
 * damage, 22.5 degrees to each side of the slash roll. If the off-hand blade carries
 * WaveEdgeRiseUp, two WaveEdge slashes follow at the same angles. WaveEdgeRiseUp in turn checks
 * the off-hand for this effect.
 */
package com.lormetia.sjapadder.se.nihil;

import com.lormetia.legendreliclib.lib.compat.slashblade.SlashEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.slasharts.WaveEdge;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class EndSakuraRiseUp extends AbstractSpecialEffect {

    public EndSakuraRiseUp() {
        super(30);
    }

    @Override
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {
        RandomSource randomSource = attacker.m_217043_();

        // The random draw happens only after isEffective passes, because || stops early. Draws 0
        // to 49 return, so only 50 to 99 fire.
        if (!isEffective(attacker) || randomSource.m_188503_(100) < 50) return;
        // 发射两道樱花刀气
        float baseAngle = 22.5f;
        double wavePower = event.getDamage();

        // 左侧樱花刀气
        SlashEffect.SakuraEnd.doSlash(attacker,
                event.getRoll() - baseAngle,
                Vec3.f_82478_,
                false,
                false,
                wavePower);

        // 右侧樱花刀气
        SlashEffect.SakuraEnd.doSlash(attacker,
                event.getRoll() + baseAngle,
                Vec3.f_82478_,
                false,
                false,
                wavePower);

        // 副手刀带有 WaveEdgeRiseUp 时同时发射剑气
        if (SlashBladeUtil.hasSpecialEffect(attacker.m_21206_(), SjaSpecialEffectRegsitry.WaveEdgeRiseUp)) {
            WaveEdge.doSlash(event.getUser(),
                    event.getRoll() - baseAngle,
                    30,
                    Vec3.f_82478_,
                    false,
                    event.getDamage(),
                    1,
                    3,
                    1);
            WaveEdge.doSlash(event.getUser(),
                    event.getRoll() + baseAngle,
                    30,
                    Vec3.f_82478_,
                    false,
                    event.getDamage(),
                    1,
                    3,
                    1);
        }
    }
}
