// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.entity.EntityDrive: a flying blade wave hitting what it crosses.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityDrive extends BladeProjectile {
    private float speed = 1.5f;

    public EntityDrive(EntityType<? extends EntityDrive> type, Level level) { super(type, level); }

    public void setSpeed(float speed) { this.speed = speed; }
    public float getSpeed() { return speed; }

    @Override protected double getReach() { return 1.5; }
}
