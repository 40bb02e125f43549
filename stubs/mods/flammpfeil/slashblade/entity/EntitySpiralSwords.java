// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.entity.EntitySpiralSwords: a summoned sword riding its owner,
// circling it (its delay is its angle), until doFire() sends it forward along the owner's look.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntitySpiralSwords extends EntityAbstractSummonedSword {
    public static final float FIRE_SPEED = 3.0f;
    public static final double RADIUS = 1.5;
    private boolean fired;
    private int firedAt;

    public EntitySpiralSwords(EntityType<? extends EntitySpiralSwords> type, Level level) {
        super(type, level);
        setLifetime(200);
    }

    /** Leaves the owner and flies along the owner's look (100 ticks more at most). */
    public void doFire() {
        if (fired) return;
        fired = true;
        firedAt = f_19797_;
        Entity owner = m_19749_();
        Vec3 dir = owner != null ? owner.m_20154_() : m_20154_();
        m_8127_();
        m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, FIRE_SPEED, 0);
    }

    @Override
    public void m_8119_() {
        if (!fired) {
            Entity vehicle = m_20202_();
            if (vehicle != null) {
                double angle = Math.toRadians(getDelay() + f_19797_ * 18.0);
                m_6034_(vehicle.m_20185_() + Math.cos(angle) * RADIUS, vehicle.m_20186_() + vehicle.m_20206_() * 0.5,
                        vehicle.m_20189_() + Math.sin(angle) * RADIUS);
                m_146922_((float) (getDelay() + f_19797_ * 18.0));
            }
            m_20256_(Vec3.f_82478_);
            if (!m_9236_().m_5776_() && f_19797_ + 1 >= getLifetime()) m_146870_();
            return;
        }
        super.m_8119_();
        if (!m_213877_() && f_19797_ - firedAt >= 100) m_146870_();
    }

    @Override
    protected void hitAround(Vec3 motion) { if (fired) super.hitAround(motion); }

    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("Fired", fired); tag.m_128405_("FiredAt", firedAt); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); fired = tag.m_128471_("Fired"); firedAt = tag.m_128451_("FiredAt"); }
}
