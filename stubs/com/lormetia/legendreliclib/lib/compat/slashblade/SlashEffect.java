// Stand-in for legendreliclib's SlashEffect: extra slash effects that are not blade slashes (no DoSlashEvent).
package com.lormetia.legendreliclib.lib.compat.slashblade;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.entity.EntitySlashEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SlashEffect {
    public static class SakuraEnd {
        /** A slash effect in the blade's colour in front of the user at the given roll, dealing {@code damage}. */
        public static EntitySlashEffect doSlash(LivingEntity user, float roll, Vec3 centerOffset, boolean mute, boolean critical, double damage) {
            Level level = user.m_9236_();
            if (level.m_5776_()) return null;
            Vec3 look = user.m_20154_();
            Vec3 pos = new Vec3(user.m_20185_(), user.m_20186_() + user.m_20192_() * 0.75, user.m_20189_())
                    .m_82549_(look.m_82490_(0.3)).m_82549_(centerOffset);
            EntitySlashEffect jc = new EntitySlashEffect(SlashBlade.RegistryEvents.SlashEffect, level);
            jc.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            jc.m_5602_(user);
            jc.setRotationRoll(roll);
            jc.m_146922_(user.m_146908_());
            jc.m_146926_(0.0F);
            jc.setColor(SlashBladeUtil.getColorCode(user.m_21205_()));
            jc.setMute(mute);
            jc.setIsCritical(critical);
            jc.setDamage(damage);
            level.m_7967_(jc);
            return jc;
        }
    }
}
