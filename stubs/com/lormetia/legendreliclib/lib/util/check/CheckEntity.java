// Stand-in for legendreliclib's CheckEntity: the living entity an entity looks at.
package com.lormetia.legendreliclib.lib.util.check;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CheckEntity {
    /** The nearest living entity (other than the looker) within range whose bounding box the look ray hits, or null. */
    public static LivingEntity getPointedLivingEntity(LivingEntity entity, double range) {
        Vec3 eye = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_());
        Vec3 look = entity.m_20154_().m_82541_().m_82490_(range);
        Vec3 end = eye.m_82549_(look);
        AABB area = entity.m_20191_().m_82369_(look).m_82400_(1.0);
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (LivingEntity other : entity.m_9236_().m_6443_(LivingEntity.class, area, e -> e != entity && e.m_6084_())) {
            AABB box = other.m_20191_();
            Optional<Vec3> hit = box.m_82390_(eye) ? Optional.of(eye) : box.m_82371_(eye, end);
            if (hit.isEmpty()) continue;
            double d = eye.m_82557_(hit.get());
            if (d <= range * range && d < bestDist) { bestDist = d; best = other; }
        }
        return best;
    }
}
