/*
 * Registers client-side drawing for three mod entity types and one screen overlay, on the
 * client-only mod event bus. Each entity type from SjaEntities is paired with a renderer
 * constructor that the event later calls with its context. The overlay instance is registered
 * above all other GUI layers.
 */
package com.lormetia.sjapadder.client;

import com.lormetia.sjapadder.client.render.DeadBallRender;
import com.lormetia.sjapadder.client.render.WanderingBlacksmithRenderer;
import com.lormetia.sjapadder.client.render.WhirlingSwordRender;
import com.lormetia.sjapadder.overlay.ShadowOfRevenantOverlay;
import com.lormetia.sjapadder.register.SjaEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each renderer is passed as a constructor reference, so the event builds one renderer per
        // entity type from its own context.
        event.registerEntityRenderer(
                SjaEntities.WANDERING_BLACKSMITH.get(),
                WanderingBlacksmithRenderer::new
        );
        event.registerEntityRenderer(SjaEntities.WhirlingSword.get(), WhirlingSwordRender::new);
        event.registerEntityRenderer(SjaEntities.DEAD_BALL.get(), DeadBallRender::new);

    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // The string is the overlay's id within the registration; registerAboveAll places it over
        // every other registered GUI layer.
        event.registerAboveAll("shadow_of_revenant", ShadowOfRevenantOverlay.INSTANCE);
    }
}
