/*
 * Special effect that shrinks the damage taken by an entity holding a LifeForHealth blade, taking
 * a larger share off larger hits. The static hurt handler filters by held item, effectiveness and
 * damage type. It then replaces the event amount with the result of calculateReducedDamage, which
 * maps the damage onto a curved reduction ratio between 10% and 85%.
 */
package com.lormetia.sjapadder.se;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class LifeForHealth extends SpecialEffect {
    // 参数可以根据需要调整
    private static final float MIN_DAMAGE = 0.1f; // 最小伤害
    private static final float MAX_DAMAGE = 30f; // 最大伤害
    private static final float MIN_REDUCTION = 0.1f; // 10% 减少
    private static final float MAX_REDUCTION = 0.85f; // 85% 减少
    private static final float CURVE_FACTOR = 2.0f; // 非线性曲线陡峭程度

    public LifeForHealth() {
        super(30);
    }
    /**
     * LOWEST priority makes this listener run after the others on the bus, so it reduces an amount
     * they have already adjusted.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        if (!(entity.m_21205_().m_41720_() instanceof ItemSlashBlade)) return;
        if (!SlashBladeUtil.hasSpecialEffect(entity.m_21205_(), SjaSpecialEffectRegsitry.LifeForHealth)) return;
        if (entity instanceof Player player && !isEffective(SjaSpecialEffectRegsitry.LifeForHealth.getId(), player.f_36078_)) return;

        // 排除特定类型的伤害来源
        DamageSource source = event.getSource();
        // Hits of these two damage types keep their full amount and add no status effect.
        if (source.m_276093_(DamageTypes.f_268612_) || source.m_276093_(DamageTypes.f_268724_)) return;

        // 计算新的伤害值
        float originalDamage = event.getAmount();
        float reducedDamage = calculateReducedDamage(originalDamage);
        event.setAmount(reducedDamage);

        // 为玩家添加短暂的状态效果
        if (entity instanceof Player player) {
            player.f_19864_ = true;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, false, false));
        }
    }
    /**
     * Damage of 0.1 or less is returned unchanged. Above that, damage is normalised over the range
     * 0.1 to 30, bent by 1 - (1 - n)^2 and mapped to a ratio from 0.1 to 0.85. For example, 15.05
     * gives n = 0.5, factor 0.75 and ratio 0.6625, so the result is about 5.08. Damage of 30 or
     * more always loses 85%, so 30 becomes 4.5.
     */
    private static float calculateReducedDamage(float damage) {
        if (damage <= MIN_DAMAGE) {
            return damage;
        }

        // Prints the damage before and after reduction to standard output on every hit that gets
        // reduced.
        System.out.println("莉芙：原伤害" +damage);
        float normalizedDamage = Mth.m_14036_((damage - MIN_DAMAGE) / (MAX_DAMAGE - MIN_DAMAGE), 0.0F, 1.0F);

        // 非线性插值函数
        float factor = 1 - (float) Math.pow(1 - normalizedDamage, CURVE_FACTOR);

        // 计算当前的减少比例
        float reductionFactor = MIN_REDUCTION + factor * (MAX_REDUCTION - MIN_REDUCTION);

        // 应用减少比例
        float actualReduction = Mth.m_14036_(reductionFactor, MIN_REDUCTION, MAX_REDUCTION);
        System.out.println("莉芙：现伤害"+damage * (1 - actualReduction));

        return damage * (1 - actualReduction);
    }
}
