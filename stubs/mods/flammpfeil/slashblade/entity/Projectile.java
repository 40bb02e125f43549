// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.entity.Projectile: SlashBlade's projectile base over vanilla's Projectile.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends net.minecraft.world.entity.projectile.Projectile {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
}
