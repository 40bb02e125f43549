// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.entity.EntityJudgementCut: a still cut hurting what is around it
// (with cycle hit, each target again every 5 ticks).
package mods.flammpfeil.slashblade.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityJudgementCut extends BladeProjectile {
    private boolean cycleHit;

    public EntityJudgementCut(EntityType<? extends EntityJudgementCut> type, Level level) { super(type, level); }

    public void setCycleHit(boolean cycleHit) { this.cycleHit = cycleHit; }
    public boolean doCycleHit() { return cycleHit; }

    @Override protected double getReach() { return 2.5; }

    @Override
    protected void hitAround(Vec3 motion) {
        if (cycleHit && f_19797_ > 0 && f_19797_ % 5 == 0) alreadyHit.clear();
        super.hitAround(motion);
    }
}
