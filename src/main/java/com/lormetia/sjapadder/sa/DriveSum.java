/*
 * Fires SlashBlade drive projectiles from a point in front of a living entity's chest, in two
 * fixed patterns: a three-way horizontal fan and a twelve-drive spread. Both pattern methods
 * compute the same spawn point, then call shootDrive once per projectile with a yaw offset, a
 * share of a configured damage ratio and a roll angle. shootDrive builds, spawns and configures
 * one drive, taking its direction, color and concentration rank from the shooter.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.sjapadder.Config;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.util.VectorHelper;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DriveSum {

    public static void doSlash(LivingEntity livingEntityIn) {

        // The offset is the zero vector, so the three scaled additions below add nothing and the
        // spawn point stays the raised, slightly forward position.
        Vec3 centerOffset = Vec3.f_82478_;

        // Starts from the entity's position, raised by three quarters of its eye height; an eye
        // height of 1.62 gives a lift of about 1.215.
        Vec3 pos = livingEntityIn.m_20182_().m_82520_(0, livingEntityIn.m_20192_() * 0.75D, 0);

        pos = pos.m_82549_(livingEntityIn.m_20154_().m_82490_(0.3F));

        pos = pos.m_82549_(VectorHelper.getVectorForRotation(-90, livingEntityIn.m_5675_(0)).m_82490_(centerOffset.f_82480_))
                .m_82549_(VectorHelper.getVectorForRotation(0, livingEntityIn.m_5675_(0) + 90).m_82490_(centerOffset.f_82481_))
                .m_82549_(livingEntityIn.m_20154_().m_82490_(centerOffset.f_82481_));

        // Three drives at yaw offsets 0, -10 and +10 degrees, each with a third of the configured
        // ratio and roll 90.
        shootDrive(livingEntityIn, pos,0, Config.driveSumRatio / 3, 90);
        shootDrive(livingEntityIn, pos,-10, Config.driveSumRatio / 3, 90);
        shootDrive(livingEntityIn, pos,10, Config.driveSumRatio / 3, 90);

    }

    public static void doSlashForQueen(LivingEntity livingEntityIn) {

        Vec3 centerOffset = Vec3.f_82478_;

        Vec3 pos = livingEntityIn.m_20182_().m_82520_(0, livingEntityIn.m_20192_() * 0.75D, 0);

        pos = pos.m_82549_(livingEntityIn.m_20154_().m_82490_(0.3F));

        pos = pos.m_82549_(VectorHelper.getVectorForRotation(-90, livingEntityIn.m_5675_(0)).m_82490_(centerOffset.f_82480_))
                .m_82549_(VectorHelper.getVectorForRotation(0, livingEntityIn.m_5675_(0) + 90).m_82490_(centerOffset.f_82481_))
                .m_82549_(livingEntityIn.m_20154_().m_82490_(centerOffset.f_82481_));

        // The two center drives, one with roll 90 and one with roll 0, each take 2/14 of the
        // ratio. The ten side drives below take 1/14 each, so the twelve shares add up to 14/14 of
        // the ratio before any rounding.
        shootDrive(livingEntityIn, pos,0, Config.driveSumQueenRatio / 14*2, 90);
        shootDrive(livingEntityIn, pos,0, Config.driveSumQueenRatio / 14*2, 0);

        // Side drives come in pairs that share a yaw offset and have mirrored rolls. As the
        // offsets widen from 5 to 12 degrees, alternating sides, the roll size drops from 45 to 5.
        shootDrive(livingEntityIn, pos,-5, Config.driveSumQueenRatio / 14, 45);
        shootDrive(livingEntityIn, pos,-5, Config.driveSumQueenRatio / 14, -45);

        shootDrive(livingEntityIn, pos,5, Config.driveSumQueenRatio / 14, 35);
        shootDrive(livingEntityIn, pos,5, Config.driveSumQueenRatio / 14, -35);

        shootDrive(livingEntityIn, pos,-10, Config.driveSumQueenRatio / 14, 25);
        shootDrive(livingEntityIn, pos,-10, Config.driveSumQueenRatio / 14, -25);

        shootDrive(livingEntityIn, pos,10, Config.driveSumQueenRatio / 14, 15);
        shootDrive(livingEntityIn, pos,10, Config.driveSumQueenRatio / 14, -15);

        shootDrive(livingEntityIn, pos,-12, Config.driveSumQueenRatio / 14, 5);
        shootDrive(livingEntityIn, pos,-12, Config.driveSumQueenRatio / 14, -5);

    }

    public static void shootDrive(LivingEntity livingEntityIn, Vec3 pos, float angleOffset,float damage,float roll){
        EntityDrive drive = new EntityDrive(SlashBlade.RegistryEvents.Drive, livingEntityIn.m_9236_());

        // The drive is added to the level before its position and fields are set, so all the
        // configuration below is applied to an entity that is already spawned.
        livingEntityIn.m_9236_().m_7967_(drive);
        drive.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);

        drive.setDamage(damage);

        drive.setSpeed(3.0f);

        float yaw = livingEntityIn.m_5675_(1.0F);

        // The horizontal direction comes from yaw plus the offset at zero pitch. The vertical
        // component passed to the shoot call comes from the shooter's look vector, so every drive
        // in a pattern climbs or dives by the same amount.
        Vec3 velo = VectorHelper.getVectorForRotation(0, yaw + angleOffset);
        drive.m_6686_(velo.f_82479_, livingEntityIn.m_20154_().f_82480_, velo.f_82481_, drive.getSpeed(), 0);

        drive.m_5602_(livingEntityIn);

        drive.setRotationRoll(roll);


        // Uses the main-hand blade's color code, or 0xFF3333FF when that item has no blade state.
        final int colorcode = livingEntityIn.m_21205_().getCapability(ItemSlashBlade.BLADESTATE)
                .map(state -> state.getColorCode()).orElse(0xFF3333FF);
        drive.setColor(colorcode);

        drive.setIsCritical(true);
        drive.setLifetime(30.0F);

        // The rank is read at the current game time, so it reflects the shooter's concentration
        // rank at the moment of firing.
        if(livingEntityIn != null)
            livingEntityIn.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT)
                    .ifPresent(cap-> drive.setRank(cap.getRankLevel(livingEntityIn.m_9236_().m_46467_())));

    }
}
