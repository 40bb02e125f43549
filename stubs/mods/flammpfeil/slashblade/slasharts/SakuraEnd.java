// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.slasharts.SakuraEnd: a slash effect without a DoSlashEvent.
package mods.flammpfeil.slashblade.slasharts;

import mods.flammpfeil.slashblade.entity.EntitySlashEffect;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.util.AttackManager;
import mods.flammpfeil.slashblade.util.KnockBacks;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class SakuraEnd {
    public static EntitySlashEffect doSlash(LivingEntity user, float roll, Vec3 centerOffset, boolean mute, boolean critical, double damage) {
        if (user.m_9236_().m_5776_()) return null;
        int color = user.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).map(s -> s.getColorCode()).orElse(0xFF77AA);
        return AttackManager.spawnSlashEffect(user, roll, centerOffset, mute, critical, damage, KnockBacks.cancel, color);
    }
}
