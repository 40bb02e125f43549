// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.slasharts.JudgementCut: only what sjap_adder calls.
package mods.flammpfeil.slashblade.slasharts;

import javax.annotation.Nullable;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class JudgementCut {
    public static final double RANGE = 20;

    /** A judgement cut on the blade's target, else on the living entity looked at within RANGE, else RANGE/4 ahead. */
    @Nullable
    public static EntityJudgementCut doJudgementCut(LivingEntity user) {
        if (user.m_9236_().m_5776_()) return null;
        ISlashBladeState state = user.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).orElse(null);
        Entity target = state == null ? null : state.getTargetEntity(user.m_9236_());
        if (target == null || !target.m_6084_()) target = lookedAt(user);
        Vec3 pos = target != null ? target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0)
                : user.m_146892_().m_82549_(user.m_20154_().m_82490_(RANGE / 4));
        EntityJudgementCut jc = new EntityJudgementCut(SlashBlade.RegistryEvents.JudgementCut, user.m_9236_());
        jc.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        jc.m_5602_(user);
        jc.setColor(state == null ? 0x3333FF : state.getColorCode());
        jc.setDamage(1.0);
        user.m_9236_().m_7967_(jc);
        return jc;
    }

    @Nullable
    private static LivingEntity lookedAt(LivingEntity user) {
        Vec3 eye = user.m_146892_(), look = user.m_20154_();
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (LivingEntity e : user.m_9236_().m_6443_(LivingEntity.class, new AABB(eye, eye.m_82549_(look.m_82490_(RANGE))).m_82400_(2),
                e -> e != user && e.m_6084_())) {
            Vec3 to = e.m_20182_().m_82520_(0, e.m_20206_() / 2, 0).m_82546_(eye);
            double along = to.m_82526_(look);
            if (along <= 0 || along > RANGE) continue;
            double off = to.m_82546_(look.m_82490_(along)).m_82553_();
            if (off <= 1.5 + e.m_20205_() && along < bestDist) { bestDist = along; best = e; }
        }
        return best;
    }
}
