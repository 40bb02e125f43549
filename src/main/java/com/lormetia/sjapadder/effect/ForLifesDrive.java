/*
 * Adds an extra slash whenever an entity with SjaEffect.ForLifeDrive performs a SlashBlade slash.
 * The DoSlashEvent handler calls Drive.doSlash with the event's user and roll and with the event
 * damage scaled by 0.3 per amplifier level.
 */
package com.lormetia.sjapadder.effect;

import com.lormetia.sjapadder.register.SjaEffect;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.slasharts.Drive;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ForLifesDrive extends MobEffect {
    public ForLifesDrive() {
        super(MobEffectCategory.BENEFICIAL, -0x6700);
    }

    @SubscribeEvent
    public static void doForLifeDrive(SlashBladeEvent.DoSlashEvent event){
        if (event.getUser().m_21023_(SjaEffect.ForLifeDrive.get())) {
            // With amplifier 2 and event damage 10, the extra slash carries 10 * 2 * 0.3 = 6
            // damage.
            Drive.doSlash(event.getUser(),event.getRoll(),20,0x4FF00,Vec3.f_82478_,false,event.getDamage()* (event.getUser().m_21124_(SjaEffect.ForLifeDrive.get()).m_19564_()*0.3),null,2f);
        }
    }
}
