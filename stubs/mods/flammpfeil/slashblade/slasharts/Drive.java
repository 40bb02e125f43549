// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.slasharts.Drive: only what sjap_adder calls.
package mods.flammpfeil.slashblade.slasharts;

import javax.annotation.Nullable;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.util.AttackManager;
import mods.flammpfeil.slashblade.util.KnockBacks;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Drive {
    /** A drive in the held blade's colour. */
    public static EntityDrive doSlash(LivingEntity user, float roll, int lifetime, Vec3 centerOffset, boolean critical, double damage, float speed) {
        int color = user.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).map(s -> s.getColorCode()).orElse(0x3333FF);
        return doSlash(user, roll, lifetime, color, centerOffset, critical, damage, KnockBacks.cancel, speed);
    }

    /** One drive shot along the user's look from the slash position, damage ratio damage, living lifetime ticks. */
    public static EntityDrive doSlash(LivingEntity user, float roll, int lifetime, int colorCode, Vec3 centerOffset, boolean critical, double damage, @Nullable KnockBacks knockback, float speed) {
        if (user.m_9236_().m_5776_()) return null;
        Vec3 pos = AttackManager.slashPosition(user, centerOffset);
        EntityDrive drive = new EntityDrive(SlashBlade.RegistryEvents.Drive, user.m_9236_());
        drive.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        drive.setDamage(damage);
        drive.setSpeed(speed);
        Vec3 look = user.m_20154_();
        drive.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, speed, 0);
        drive.m_5602_(user);
        drive.setRotationRoll(roll);
        drive.setColor(colorCode);
        drive.setIsCritical(critical);
        drive.setLifetime(lifetime);
        drive.setKnockBack(knockback == null ? KnockBacks.cancel : knockback);
        user.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).ifPresent(r -> drive.setRank(r.getRankLevel(user.m_9236_().m_46467_())));
        user.m_9236_().m_7967_(drive);
        return drive;
    }
}
