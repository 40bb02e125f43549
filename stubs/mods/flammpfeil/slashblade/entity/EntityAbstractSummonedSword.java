// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.entity.EntityAbstractSummonedSword: a summoned sword flying
// along its motion, hitting the first living entity it reaches, then gone.
package mods.flammpfeil.slashblade.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class EntityAbstractSummonedSword extends BladeProjectile {
    public static final ResourceLocation DEFAULT_MODEL = new ResourceLocation("slashblade", "model/util/ss.obj");
    public static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("slashblade", "model/util/ss.png");
    private int delay;
    @Nullable private Entity hitEntity;

    public EntityAbstractSummonedSword(EntityType<? extends EntityAbstractSummonedSword> type, Level level) {
        super(type, level);
        setLifetime(100);
    }

    public void setDelay(int delay) { this.delay = delay; }
    public int getDelay() { return delay; }
    public void setRoll(float roll) { setRotationRoll(roll); }
    public float getRoll() { return getRotationRoll(); }
    public float getOffsetYaw() { return delay; }
    public ResourceLocation getModelLoc() { return DEFAULT_MODEL; }
    public ResourceLocation getTextureLoc() { return DEFAULT_TEXTURE; }
    /** The entity it stuck into (none: it is gone after its hit). */
    @Nullable public Entity getHitEntity() { return hitEntity; }

    @Override protected double getReach() { return 0.75; }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // The sword is removed on its first hit here, so getHitEntity stays null; SlashBlade's
        // summoned sword sticks into the entity it hits and keeps it.
        m_146870_();
    }

    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Delay", delay); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); delay = tag.m_128451_("Delay"); }
}
