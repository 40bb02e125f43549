/*
 * A SlashBlade special effect that adds one EmptinessHorizon stack to the attacker for each hurt
 * event it accepts. On reaching the maximum it deals extra damage to the hurt entity and removes
 * the full stack count. It also hits the entity for its whole m_21223_ ceiling once m_21223_ falls
 * under 2% of m_21233_.
 */
package com.lormetia.sjapadder.se.slashblade;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.impl.IStackManager;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.sjapadder.register.SjaStacksReg;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

@SuppressWarnings("unused")
public class EmptinessHorizon extends AbstractSpecialEffect {

    public EmptinessHorizon() {
        super(30);
    }

    /**
     * The static field holds the shared SjaStacksReg.EmptinessHorizon manager under the same name
     * as the class.
     */
    public static IStackManager EmptinessHorizon = SjaStacksReg.EmptinessHorizon;

    @Override
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {

        // This effect deals its own hits as f_286979_ through FastHurt, so returning here keeps
        // those hits from adding stacks or triggering again.
        if (event.getSource().m_276093_(DamageTypes.f_286979_)) return;

        if (!isEffective(attacker)) return;

        // 添加一层 EmptinessHorizon
        EmptinessHorizon.addStacks(attacker, 1);

        if (EmptinessHorizon.getCurrentStacks(attacker) >= EmptinessHorizon.getMaxStacks()) {
            // For example, an attacker whose m_21233_ is 20 deals a 10 point hit.
            FastMakeEntityUtil.FastHurt(event.getEntity(), attacker, (attacker.m_21233_()) / 2, DamageTypes.f_286979_);
            EmptinessHorizon.addStacks(attacker, -EmptinessHorizon.getMaxStacks());
        }

        // With m_21233_ at 50, this check fires when m_21223_ is below 1.
        if (event.getEntity().m_21223_() < event.getEntity().m_21233_() * 0.02F) {
            FastMakeEntityUtil.FastHurt(event.getEntity(), event.getEntity(), (event.getEntity().m_21233_()), DamageTypes.f_286979_);
        }
    }


}
