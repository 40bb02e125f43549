// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.entity.EntitySlashEffect: a slash arc hurting what is around it once.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntitySlashEffect extends BladeProjectile {
    public EntitySlashEffect(EntityType<? extends EntitySlashEffect> type, Level level) { super(type, level); }

    public SoundEvent getSlashSound() { return SoundEvents.f_11757_; }

    @Override protected double getReach() { return 3.0; }

    @Override
    public void m_8119_() {
        if (f_19797_ == 0 && !isMute() && !m_9236_().m_5776_() && getSlashSound() != null)
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), getSlashSound(), SoundSource.PLAYERS, 0.5f, 0.8f);
        super.m_8119_();
    }
}
