/*
 * Performs a fire-themed combo on the living entity the user points at within 50 blocks, and does
 * nothing when there is none. doBurningDance spawns four rounds of four slash effects over the
 * target. The first round runs at once; the other three are scheduled through WaitingTick. It then
 * burns and damages everything around the target sixteen times, and finally drops a red judgement
 * cut on it. doCircleSlash builds each slash entity and calls spawnParticle, which sprays
 * particles around the user.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.legendreliclib.lib.util.check.CheckEntity;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.sjapadder.Config;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.entity.EntitySlashEffect;
import mods.flammpfeil.slashblade.util.KnockBacks;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FireDance {

    public static void doBurningDance(LivingEntity entityIn){

        // 检测屏幕范围内生物
        LivingEntity target = CheckEntity.getPointedLivingEntity(entityIn, 50.0F);
        if (target == null) {
            return;
        }

        //第一下
        doCircleSlash(entityIn, -30,180,target);
        // Each round uses one roll and four yaw offsets 90 degrees apart, so the slashes ring the
        // target.
        doCircleSlash(entityIn, -30,90,target);
        doCircleSlash(entityIn, -30,0,target);
        doCircleSlash(entityIn, -30,-90,target);

        //3tick后
        WaitingTick.schedule(3, () -> {
            doCircleSlash(entityIn, 30,180,target);
            doCircleSlash(entityIn, 30,90,target);
            doCircleSlash(entityIn, 30,0,target);
            doCircleSlash(entityIn, 30,-90,target);
        });
        WaitingTick.schedule(5, () -> {
            doCircleSlash(entityIn, 90,180,target);
            doCircleSlash(entityIn, 90,90,target);
            doCircleSlash(entityIn, 90,0,target);
            doCircleSlash(entityIn, 90,-90,target);
        });
        WaitingTick.schedule(8, () -> {
            doCircleSlash(entityIn, -45,180,target);
            doCircleSlash(entityIn, -45,90,target);
            doCircleSlash(entityIn, -45,0,target);
            doCircleSlash(entityIn, -45,-90,target);
        });

        //召唤审判

        for (int i = 0; i < 16 ;i++ )
            target.m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82400_(3)).forEach(e -> {
                if (e != entityIn) {
                    // Clearing the invulnerability timer before each hit keeps the rapid hits from
                    // being ignored during the post-hit immunity window.
                    e.f_19802_ = 0;
                    // Also sets the entity burning for 10 seconds.
                    e.m_20254_(10);
                    // Damage equals the blade's base attack modifier, dealt as a mob attack from
                    // the user.
                    e.m_6469_(entityIn.m_269291_().m_269333_(entityIn), SlashBladeUtil.getBaseAttackModifier(entityIn.m_21205_()));
                }
            });

        EntityJudgementCut judgementCut = new EntityJudgementCut(SlashBlade.RegistryEvents.JudgementCut, target.m_9236_());

        // Placed at the target's horizontal position, one block above three quarters of its eye
        // height, the same point doCircleSlash uses.
        judgementCut.m_6034_(target.m_20185_(), target.m_20186_() + target.m_20192_() * 0.75f + 1, target.m_20189_());

        judgementCut.setIsCritical(true);
        judgementCut.setDamage(Config.fireDanceJudgementCutDamage);
        judgementCut.setColor(0xFF0000);
        judgementCut.m_5602_(entityIn);
        // Spawned only after its damage, color and owner are set.
        target.m_9236_().m_7967_(judgementCut);

    }

    private static void spawnParticle(ParticleOptions type, LivingEntity player,int num,double rate) {
        Level world = player.m_9236_();
        RandomSource random = player.m_217043_();

        for(int i = 0; i < num; i++) {
            // Particles are sent only from the server side, which the cast to ServerLevel in the
            // send call requires.
            if(!player.m_9236_().m_5776_()) {
                // The three random values become the particle's motion. The send call uses count
                // 0, so the server treats the offset arguments as a velocity scaled by speed 1.0,
                // with an extra 0.2 upward.
                double xDist = random.m_188501_() * 2.0F - 1.0F;
                double yDist = random.m_188501_() * 2.0F - 1.0F;
                double zDist = random.m_188501_() * 2.0F - 1.0F;

                // Rejection sampling drops points outside the unit sphere, so only about 52% of
                // the num tries emit a particle, roughly 13 of 25.
                if (xDist * xDist + yDist * yDist + zDist * zDist > 1.0D) continue;

                // The spread is a uniform offset of up to the user's width each way, minus a small
                // Gaussian term, both scaled by rate. With rate 2 and width 0.6, the uniform part
                // spans ±1.2.
                double x = player.m_20185_() + ((random.m_188500_() * 2.0D - 1.0D) * player.m_20205_() - random.m_188583_() * 0.02D * 10) * rate;

                double y = player.m_20186_();
                double z = player.m_20189_() + ((random.m_188500_() * 2.0D - 1.0D) * player.m_20205_() - random.m_188583_() * 0.02D * 10) * rate;

                ((ServerLevel) world).m_8767_(type, x, y, z, 0, xDist, yDist + 0.2D, zDist, 1.0D);
            }
        }
    }

    public static void doCircleSlash(LivingEntity living, float roll, float yRot, LivingEntity target){
        if (!living.m_9236_().m_5776_()) {

            spawnParticle(ParticleTypes.f_175834_,living,25,2.0d);

            // One block above three quarters of the target's eye height.
            Vec3 pos = new Vec3(target.m_20185_(), target.m_20186_() + target.m_20192_() * 0.75f + 1, target.m_20189_());

            // An anonymous subclass that replaces the slash sound for each of these slashes.
            EntitySlashEffect jc = new EntitySlashEffect(SlashBlade.RegistryEvents.SlashEffect, living.m_9236_()) {
                @Override
                public SoundEvent getSlashSound() {
                    return SoundEvents.f_271165_;
                }

            };

            jc.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            jc.m_5602_(living);

            jc.setRotationRoll(roll);
            // Yaw is the target's yaw shifted by -22.5 plus the given offset; target yaw 0 with
            // offset 90 gives 67.5.
            jc.m_146922_(target.m_146908_() - 22.5F + yRot);
            jc.m_146926_(0.0F);

            jc.setColor(0xFF0000);
            jc.setMute(false);

            jc.setIsCritical(true);
            jc.setDamage(Config.fireDanceCircleSlashDamage);
            jc.setKnockBack(KnockBacks.cancel);

            if(living != null) {
                living.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).ifPresent(cap -> jc.setRank(cap.getRankLevel(living.m_9236_().m_46467_())));
            }
            living.m_9236_().m_7967_(jc);
        }
    }
}
