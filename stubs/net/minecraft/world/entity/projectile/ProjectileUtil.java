// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.projectile.ProjectileUtil: only what sjap_adder calls.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    /** getHitResultOnMoveVector: along the entity's motion, the solid block hit, or a nearer entity accepted by the filter */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.m_9236_();
        Vec3 from = projectile.m_20182_();
        Vec3 to = from.m_82549_(projectile.m_20184_());
        // Block hits here come only from the level's set of full-cube solid blocks, while
        // Minecraft clips against each block's collision shape.
        BlockHitResult block = level.clipBlocks(from, to);
        if (block.m_6662_() != HitResult.Type.MISS) to = block.m_82450_();
        AABB sweep = projectile.m_20191_().m_82369_(projectile.m_20184_()).m_82400_(1.0);
        EntityHitResult hit = m_37304_(level, projectile, from, to, sweep, filter);
        return hit != null ? hit : block;
    }

    /** getEntityHitResult: nearest entity (box grown by 0.3) crossed by the segment from -> to */
    @Nullable
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity found = null; Vec3 at = null;
        for (Entity e : level.m_6249_(projectile, area, filter)) {
            AABB box = e.m_20191_().m_82400_(0.3);
            Vec3 p = box.m_82390_(from) ? from : box.m_82371_(from, to).orElse(null);
            if (p == null) continue;
            double d = from.m_82557_(p);
            if (d < best) { best = d; found = e; at = p; }
        }
        return found == null ? null : new EntityHitResult(found, at);
    }
}
