/*
 * A SlashBlade special effect that runs on each update while it is active. It calls m_5634_ with
 * 0.1 on the holder and applies four effects to it through FastEffect with 3. It then gives
 * f_19606_ with 1 to nearby living entities inside a box reaching 8 each way from the holder's
 * m_20185_, m_20186_ and m_20189_.
 */
package com.lormetia.sjapadder.se.slashblade;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;

import java.util.List;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class FateBond extends AbstractSpecialEffect {
    public FateBond() {
        super(30);
    }


    @Override
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity player) {
        if (!isEffective(player)) return;

        player.m_5634_(0.1f);
        FastMakeEntityUtil.FastEffect(player, MobEffects.f_19600_, 3);
        FastMakeEntityUtil.FastEffect(player, MobEffects.f_19596_, 3);
        FastMakeEntityUtil.FastEffect(player, MobEffects.f_19606_, 3);
        FastMakeEntityUtil.FastEffect(player, MobEffects.f_19603_, 3);


        AABB area = new AABB(player.m_20185_() - 8, player.m_20186_() - 8, player.m_20189_() - 8,
                player.m_20185_() + 8, player.m_20186_() + 8, player.m_20189_() + 8);
        // The filter leaves out the holder itself. Any Player qualifies, and m_7307_ is checked in
        // both directions, so an alliance reported from either side is enough.
        List<LivingEntity> nearbyEntities = player.m_9236_().m_6443_(LivingEntity.class, area,
                e -> e != player && (e instanceof Player || e.m_7307_(player) || player.m_7307_(e)));

        // Nearby entities get only f_19606_ and pass 1 rather than the 3 used for the holder.
        for (LivingEntity ally : nearbyEntities) {
            FastMakeEntityUtil.FastEffect(ally, MobEffects.f_19606_, 1);
        }

    }

}
