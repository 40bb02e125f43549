/*
 * Builds a red burst attack around a living entity. It spawns eight slash effects, covering four
 * yaw offsets at each of two roll angles, and then places a ring of critical judgement cuts around
 * the entity. Slashes and particles are created only when the level's m_5776_() is false; the
 * judgement-cut ring has no such check. Every spawned entity is owned by the caster.
 */
package com.lormetia.sjapadder.sa;

import com.lormetia.sjapadder.Config;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.capability.concentrationrank.IConcentrationRank;
import mods.flammpfeil.slashblade.entity.EntityJudgementCut;
import mods.flammpfeil.slashblade.entity.EntitySlashEffect;
import mods.flammpfeil.slashblade.util.KnockBacks;
import mods.flammpfeil.slashblade.util.VectorHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BurningDance {
    /**
     * Calls run roll -30 first, then roll 30, each with yaw offsets 180, 90, 0 and -90, so the
     * eight slashes cover both tilts on four sides before the ring is summoned.
     */
    public static void doBurningDance(LivingEntity entityIn){
        doCircleSlash(entityIn,-30,180);
        doCircleSlash(entityIn,-30,90);
        doCircleSlash(entityIn,-30,0);
        doCircleSlash(entityIn,-30,-90);
        doCircleSlash(entityIn,30,180);
        doCircleSlash(entityIn,30,90);
        doCircleSlash(entityIn,30,0);
        doCircleSlash(entityIn,30,-90);
        summonJudgementCut(entityIn);
    }


    public static void summonJudgementCut(LivingEntity playerIn) {
        // 设置生成半径和数量
        double radius = 5.0;
        // The ring count comes from Config. If it is 0 the loop never runs, so the i * 360 / count
        // division is never evaluated.
        int count = Config.countBurningDanceJudgementCut;

        for (int i = 0; i < count; i++) {
            // Spaces the cuts evenly around a 5-block circle; with count 8, cut i sits at i*45
            // degrees, for example 90 degrees for i = 2.
            double angle = Math.toRadians(i * 360.0f / count);
            double x = playerIn.m_20185_() + radius * Math.cos(angle);
            // Every cut spawns at the same height: the entity's y plus three quarters of
            // m_20192_().
            double y = playerIn.m_20186_() + playerIn.m_20192_() * 0.75f;
            double z = playerIn.m_20189_() + radius * Math.sin(angle);

            EntityJudgementCut judgementCut = new EntityJudgementCut(SlashBlade.RegistryEvents.JudgementCut, playerIn.m_9236_());
            judgementCut.m_6034_(x, y, z);
            judgementCut.setIsCritical(true);
            // Fixed damage of 1 and the fixed colour 0xFF0000, independent of the held blade.
            judgementCut.setDamage(1);
            judgementCut.setColor(0xFF0000);
            judgementCut.m_5602_(playerIn);

            playerIn.m_9236_().m_7967_(judgementCut);
        }
    }

    private static void spawnParticle(ParticleOptions type, LivingEntity player, int num, double rate){
        Level world=player.m_9236_();
        RandomSource random=player.m_217043_();
        // The m_5776_() test is rechecked each pass, so no particle is sent, and the ServerLevel
        // cast below never runs, once it is true.
        for (int i = 0; i < num && !player.m_9236_().m_5776_(); ++i) {
            double xDist = random.m_188501_() * 2.0F - 1.0F;
            double yDist = random.m_188501_() * 2.0F - 1.0F;
            double zDist = random.m_188501_() * 2.0F - 1.0F;

            // Rejection sampling keeps only direction vectors inside the unit sphere. Roughly half
            // of the num tries are skipped, so fewer than num particles are sent.
            if (xDist * xDist + yDist * yDist + zDist * zDist > 1.0D) {
                continue;
            }
            // The horizontal offset is a uniform value within plus or minus m_20205_(), minus a
            // gaussian term times 0.2, all scaled by rate. With rate 2.0 the spread roughly
            // doubles.
            double x = player.m_20185_() + ((random.m_188500_() * 2.0d - 1.0d) * player.m_20205_() - random.m_188583_() * 0.02d * 10.0d) * rate;
            double y = player.m_20186_();
            double z = player.m_20189_() + ((random.m_188500_() * 2.0d - 1.0d) * player.m_20205_() - random.m_188583_() * 0.02d * 10.0d) * rate;


            ((ServerLevel) world).m_8767_(type, x, y, z, 0, xDist, yDist + 0.2D, zDist, 1.0);
        }
    }

    public static void doCircleSlash(LivingEntity living, float roll, float yRot){
        // Nothing is spawned, not even particles, when m_5776_() is true.
        if(!living.m_9236_().m_5776_()) {
            spawnParticle(ParticleTypes.f_175834_, living, 25, 2.0d);

            // The base point is the entity position, raised by 0.75 of m_20192_() and moved 0.3
            // blocks along m_20154_().
            Vec3 pos = living.m_20182_()
                    .m_82520_(0, living.m_20192_() * 0.75, 0)
                    .m_82549_(living.m_20154_().m_82490_(0.3F));

            // Adds three further offsets scaled by the components of the constant Vec3.f_82478_,
            // measured along directions built from the entity's m_5675_(0) value.
            pos = pos.m_82549_(VectorHelper.getVectorForRotation(-90, living.m_5675_(0)).m_82490_(Vec3.f_82478_.f_82480_))
                    .m_82549_(VectorHelper.getVectorForRotation(0, living.m_5675_(0) + 90).m_82490_(Vec3.f_82478_.f_82481_))
                    .m_82549_(living.m_20154_().m_82490_(Vec3.f_82478_.f_82481_));

            // The anonymous subclass exists only to override the sound the slash plays.
            EntitySlashEffect jc = new EntitySlashEffect(SlashBlade.RegistryEvents.SlashEffect, living.m_9236_()) {
                @Override
                public SoundEvent getSlashSound() {
                    return SoundEvents.f_271165_;
                }
            };

            jc.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            jc.m_5602_(living);
            jc.setRotationRoll(roll);
            // The yaw is the entity's yaw minus 22.5 plus yRot; for example, a yaw of 10 with yRot
            // 90 gives 77.5.
            jc.m_146922_(living.m_146908_() - 22.5F + yRot);
            jc.m_146926_(0);
            jc.setColor(0xFF0000);
            jc.setMute(false);
            jc.setIsCritical(true);
            jc.setDamage(0.3F);
            // KnockBacks.cancel is applied together with low damage of 0.3 per slash.
            jc.setKnockBack(KnockBacks.cancel);
            if (living != null) {
                // The rank is set only if the entity has the concentration-rank capability, read
                // at the level's current m_46467_() value; otherwise the effect keeps its own
                // default rank.
                living.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).ifPresent(capability -> jc.setRank(capability.getRankLevel(living.m_9236_().m_46467_())));
            }
            living.m_9236_().m_7967_(jc);
        }
    }
}
