/*
 * While the effect is active, lowers a hurt event's amount along an ease-out curve, skipping two
 * damage types. A player attacker is also marked and given a short potion effect.
 */
package com.lormetia.sjapadder.se.kamuy;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LifeForHealth extends AbstractSpecialEffect {

    // 伤害区间
    private static final float MIN_DAMAGE = 0.1F;
    private static final float MAX_DAMAGE = 30.0F;
    // 减伤区间映射（非线性）
    private static final float MIN_REDUCTION = 0.10F;
    private static final float MAX_REDUCTION = 0.85F;
    // 曲线指数
    private static final float CURVE_FACTOR = 2.0F;

    public LifeForHealth() {
        super(30);
    }
    @Override
    public void handleLivingHurtAttacker(LivingHurtEvent event, LivingEntity attacker) {
        DamageSource source = event.getSource();
        // Events of either of these damage types keep their full amount, and this check runs
        // before the effect check.
        if (source.m_276093_(DamageTypes.f_268612_) || source.m_276093_(DamageTypes.f_268724_)) {
            return;
        }
        if (!isEffective(attacker)) {
            return;
        }

        float originalDamage = event.getAmount();
        float reducedDamage = calculateReducedDamage(originalDamage);

        event.setAmount(reducedDamage);

        if (attacker instanceof Player player){
            // The player's f_19864_ flag is set, and a 20-tick level-0 effect is added with
            // ambient and visible both false.
            player.f_19864_ = true;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, false, false));
        }
    }

    /**
     * 伤害 → 非线性减伤映射
     * 规则：伤害不超过 0.1 时不减伤，减伤比例在 0.1 ~ 0.85 之间
     */
    private static float calculateReducedDamage(float damage) {
        // 最小值直接跳过
        if (damage <= MIN_DAMAGE) {
            return damage;
        }

        // 1. 将伤害归一化到 0~1
        float normalizedDamage = Mth.m_14036_((damage - MIN_DAMAGE) / (MAX_DAMAGE - MIN_DAMAGE), 0.0F, 1.0F);

        // 2. 缓出曲线：低伤害时减伤增长快，高伤害时趋于平缓
        float reductionFactor = MIN_REDUCTION + (MAX_REDUCTION - MIN_REDUCTION)
                * (1.0F - (float)Math.pow(1.0F - normalizedDamage, CURVE_FACTOR));

        // 3. 钳位到 0.1 ~ 0.85
        float actualReduction = Mth.m_14036_(reductionFactor, MIN_REDUCTION, MAX_REDUCTION);

        // 4. 计算最终伤害
        return damage * (1.0F - actualReduction);
    }
}
