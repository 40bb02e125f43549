package com.lormetia.sjapadder;

import java.nio.file.Path;

import com.lormetia.sjapadder.entity.boss.WanderingBlacksmith;
import com.lormetia.sjapadder.register.SjaEntities;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.init.SBItems;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.ModLoader;

/** The mod loaded by the start, and a server level with a player in it, for the tests. */
final class Host {
    final MinecraftServer server;
    final ServerLevel level;
    final ServerPlayer player;

    /**
     * SlashArtTest passes level 35, the level some arts scale with.
     */
    Host(int experienceLevel) {
        load();
        server = new MinecraftServer();
        level = server.overworld();
        player = new ServerPlayer(server, level, "tester");
        player.f_36078_ = experienceLevel;
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
    }

    /**
     * Static so that parameter sources, which run before any Host exists, can load the mod first.
     */
    static ModLoader.Handle load() {
        return ModLoader.load(Path.of("target", "test-config"));
    }

    /** Puts a blade with the given slash art and special effects in the player's main hand. */
    ISlashBladeState hold(ResourceLocation slashArt, ResourceLocation... effects) {
        ItemStack blade = new ItemStack(SBItems.slashblade);
        ISlashBladeState state = blade.getCapability(ItemSlashBlade.BLADESTATE).orElseThrow();
        // A null art leaves the blade's default art in place, as MobEffectTest's hold(null) relies
        // on.
        if (slashArt != null) state.setSlashArtsKey(slashArt);
        for (ResourceLocation se : effects) state.addSpecialEffect(se);
        player.m_21008_(InteractionHand.MAIN_HAND, blade);
        // The state is read from the stack now in the main hand, the one later slash arts use.
        return player.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).orElseThrow();
    }

    /** A living target standing the given distance in front of the player (who looks along +z). */
    WanderingBlacksmith target(double distance) {
        WanderingBlacksmith mob = SjaEntities.WANDERING_BLACKSMITH.get().m_20615_(level);
        // Only z changes, since the player looks along +z.
        mob.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_() + distance);
        level.m_7967_(mob);
        return mob;
    }

    long count(Class<?> type) {
        return level.getEntities().stream().filter(type::isInstance).count();
    }
}
