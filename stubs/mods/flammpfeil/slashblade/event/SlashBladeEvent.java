// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.event.SlashBladeEvent (+DoSlashEvent, HitEvent, UpdateEvent): only what sjap_adder calls.
package mods.flammpfeil.slashblade.event;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.util.KnockBacks;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class SlashBladeEvent extends Event {
    private final ItemStack blade;
    private final ISlashBladeState state;

    protected SlashBladeEvent(ItemStack blade, ISlashBladeState state) { this.blade = blade; this.state = state; }
    public ItemStack getBlade() { return blade; }
    public ISlashBladeState getSlashBladeState() { return state; }

    /** Posted by AttackManager.doSlash before the slash is made; canceled -> no slash. */
    @Cancelable
    public static class DoSlashEvent extends SlashBladeEvent {
        private final LivingEntity user;
        private final float roll;
        private final boolean critical;
        private final double damage;
        private final KnockBacks knockback;

        public DoSlashEvent(ItemStack blade, ISlashBladeState state, LivingEntity user, float roll, boolean critical, double damage, KnockBacks knockback) {
            super(blade, state);
            this.user = user; this.roll = roll; this.critical = critical; this.damage = damage; this.knockback = knockback;
        }
        public LivingEntity getUser() { return user; }
        public float getRoll() { return roll; }
        public boolean isCritical() { return critical; }
        public double getDamage() { return damage; }
        public KnockBacks getKnockback() { return knockback; }
    }

    /** Posted when a blade (or its slash/projectile) hits a living target, before the hurt; canceled -> no hurt. */
    @Cancelable
    public static class HitEvent extends SlashBladeEvent {
        private final LivingEntity target;
        private final LivingEntity user;

        public HitEvent(ItemStack blade, ISlashBladeState state, LivingEntity target, LivingEntity user) {
            super(blade, state);
            this.target = target; this.user = user;
        }
        public LivingEntity getTarget() { return target; }
        public LivingEntity getUser() { return user; }
    }

    /** Posted each inventory tick of a blade stack. */
    public static class UpdateEvent extends SlashBladeEvent {
        private final Level level;
        private final Entity entity;
        private final int itemSlot;
        private final boolean selected;

        public UpdateEvent(ItemStack blade, ISlashBladeState state, Level level, Entity entity, int itemSlot, boolean selected) {
            super(blade, state);
            this.level = level; this.entity = entity; this.itemSlot = itemSlot; this.selected = selected;
        }
        public Entity getEntity() { return entity; }
        public boolean isSelected() { return selected; }
    }
}
