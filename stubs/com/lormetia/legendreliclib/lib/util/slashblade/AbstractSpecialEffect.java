// Stand-in for legendreliclib's AbstractSpecialEffect: a SlashBlade SE whose hooks are called from Forge-bus events
// for the SEs on the main-hand blade of the entity concerned (passed as the hook's entity argument).
package com.lormetia.legendreliclib.lib.util.slashblade;

import com.lormetia.legendreliclib.effect.LReffect;
import com.lormetia.legendreliclib.lib.util.WaitingTick;

import java.util.ArrayList;
import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.SpecialEffectsRegistry;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public abstract class AbstractSpecialEffect extends SpecialEffect {
    private static IEventBus bus;

    public AbstractSpecialEffect(int requiredLevel) {
        super(requiredLevel);
        ensureListening();
        WaitingTick.ensureListening();
        LReffect.ensureRegistered();
    }

    /** Players need the SE's required level (their experience level); other entities always qualify. */
    public boolean isEffective(LivingEntity entity) {
        if (entity instanceof Player player) return SpecialEffect.isEffective(this, player.f_36078_);
        return true;
    }

    // hooks: the entity argument is the one whose main-hand blade holds this SE
    public void handleLivingHurt(LivingHurtEvent event, LivingEntity attacker) {}          // the damage's attacker
    public void handleLivingHurtAttacker(LivingHurtEvent event, LivingEntity attacker) {}  // the hurt entity
    public void handleLivingDeath(LivingDeathEvent event, LivingEntity attacker) {}        // the dying entity
    public void handleLivingKill(LivingDeathEvent event, LivingEntity attacker) {}         // the killer
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity attacker) {}
    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity attacker) {}
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity attacker) {}

    public static synchronized void ensureListening() {
        if (bus != MinecraftForge.EVENT_BUS) {
            bus = MinecraftForge.EVENT_BUS;
            bus.register(AbstractSpecialEffect.class);
        }
    }

    /** The AbstractSpecialEffects on the entity's main-hand blade, in the blade's order. */
    private static List<AbstractSpecialEffect> effectsOf(Entity entity) {
        List<AbstractSpecialEffect> out = new ArrayList<>();
        if (!(entity instanceof LivingEntity living)) return out;
        ItemStack stack = living.m_21205_();
        if (!(stack.m_41720_() instanceof ItemSlashBlade)) return out;
        ISlashBladeState state = SlashBladeUtil.getState(stack);
        if (state == null) return out;
        for (ResourceLocation id : new ArrayList<>(state.getSpecialEffects())) {
            SpecialEffect se = SpecialEffectsRegistry.REGISTRY.get().getValue(id);
            if (se instanceof AbstractSpecialEffect ase) out.add(ase);
        }
        return out;
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            for (AbstractSpecialEffect se : effectsOf(attacker)) se.handleLivingHurt(event, attacker);
        }
        LivingEntity hurt = event.getEntity();
        for (AbstractSpecialEffect se : effectsOf(hurt)) se.handleLivingHurtAttacker(event, hurt);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity dying = event.getEntity();
        for (AbstractSpecialEffect se : effectsOf(dying)) se.handleLivingDeath(event, dying);
        if (event.isCanceled()) return;
        if (event.getSource().m_7639_() instanceof LivingEntity killer && killer != dying) {
            for (AbstractSpecialEffect se : effectsOf(killer)) se.handleLivingKill(event, killer);
        }
    }

    @SubscribeEvent
    public static void onDoSlash(SlashBladeEvent.DoSlashEvent event) {
        LivingEntity user = event.getUser();
        for (AbstractSpecialEffect se : effectsOf(user)) se.handleDoSlash(event, user);
    }

    @SubscribeEvent
    public static void onHit(SlashBladeEvent.HitEvent event) {
        LivingEntity user = event.getUser();
        for (AbstractSpecialEffect se : effectsOf(user)) se.handleHitEntity(event, user);
    }

    @SubscribeEvent
    public static void onUpdate(SlashBladeEvent.UpdateEvent event) {
        if (!(event.getEntity() instanceof LivingEntity living)) return;
        if (!event.isSelected() && event.getBlade() != living.m_21205_()) return;
        for (AbstractSpecialEffect se : effectsOf(living)) se.handleUpdate(event, living);
    }
}
