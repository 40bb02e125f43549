/*
 * Client-side rendering tests on the mod loaded through Host.load(). Entities are made on a client
 * Level and moved over 5 ticks so they have a trail. Each registered renderer draws into a fresh
 * buffer source, and the recorded BladeRenderState draws and trail quads are compared with colours
 * and alphas recomputed in the test. The second test points the Minecraft player at a Host's
 * player and compares the shadow_of_revenant overlay's blits with the values stored in the held
 * blade's NBT tag.
 */
package com.lormetia.sjapadder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.sjapadder.entity.DeadBall;
import com.lormetia.sjapadder.entity.WhirlingSwordEntity;
import com.lormetia.sjapadder.overlay.ShadowOfRevenantOverlay;
import com.lormetia.sjapadder.register.SjaEntities;
import com.lormetia.sjapadder.register.SjaRenderTypes;
import com.lormetia.sjapadder.register.SjaSpecialEffectRegsitry;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.fml.loading.ModLoader;

import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * The renderer map is looked up by entity type, so the provider and entity need unchecked
     * casts to the type parameter.
     */
    @SuppressWarnings("unchecked")
    static <T extends Entity> void render(ModLoader.Handle h, EntityType<T> type, Entity entity, MultiBufferSource buffer) {
        EntityRenderer<T> renderer = ((EntityRendererProvider<T>) h.renderers.get(type)).m_174009_(new EntityRendererProvider.Context(new EntityRenderDispatcher()));
        // Packed light 0xF000F0 is the same value the expected Draw records carry.
        renderer.m_7392_((T) entity, 0f, 1f, new PoseStack(), buffer, 0xF000F0);
    }

    /** A client-side entity of the type, moved a block each client tick so it keeps a trail. */
    static <T extends Entity> T moving(EntityType<T> type, Level client) {
        T entity = type.m_20615_(client);
        client.m_7967_(entity);
        // Five client ticks at z = 0..4 leave a trail with several positions.
        for (int i = 0; i < 5; i++) {
            entity.m_6034_(0, 64, i);
            client.tick();
        }
        return entity;
    }

    /** The trail head's colour as the renderers compute it (t = 0): each channel lifted by 1.3, alpha 0.9. */
    static int trailHead(int rgb) {
        int argb = (int) (0.9f * 255) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) argb |= (int) (Math.min(1f, ((rgb >> shift) & 255) / 255f * 1.3f) * 255) << shift;
        return argb;
    }

    static void assertTrail(MultiBufferSource.BufferSource buffer, ResourceLocation texture, List<?> trail, int rgb) {
        // A trail needs at least two points; each pair of neighbouring points makes one quad, so
        // there is one quad fewer than points.
        assertTrue(trail.size() >= 2);
        BufferBuilder quads = buffer.get(SjaRenderTypes.getQuadsBlendLuminous(texture));
        assertEquals(trail.size() - 1, quads.quads().size());
        assertEquals(trailHead(rgb), quads.vertices().get(0).argb());
    }

    /** dead_ball and whirling_sword draw their model and trail quads in their colour; wandering_blacksmith the steve texture. */
    @Test
    void entityRenderersDrawThroughTheHost() {
        ModLoader.Handle h = Host.load();
        // One renderer each for dead_ball, whirling_sword and wandering_blacksmith.
        assertEquals(3, h.renderers.size());
        Level client = new Level(true);

        DeadBall ball = moving(SjaEntities.DEAD_BALL.get(), client);
        ball.setColor(0x20C040);
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        // Cleared before each render, so the recorded list holds only this entity's draws.
        BladeRenderState.clearRecorded();
        render(h, SjaEntities.DEAD_BALL.get(), ball, buffer);
        ResourceLocation ss = Sjap_adder.prefix("model/util/ss.png");
        // f_19797_ is clamped to 0..210 and scaled to 0..1, then mapped by -(a-1)^4 + 0.75,
        // floored at 0. At 0, a = 1 gives 0.75, so the alpha byte is 191.
        double alpha = Math.min(210.0, Math.max(0, 210.0 - ball.f_19797_)) / 210.0;
        alpha = Math.max(0, -Math.pow(alpha - 1, 4) + 0.75);
        assertEquals(List.of(new BladeRenderState.Draw(Sjap_adder.prefix("model/util/the_hole.obj"), "base", ss,
                0x20C040 | (0xFF & (int) (255f * alpha)) << 24, 0xF000F0)), BladeRenderState.getRecorded());
        assertTrail(buffer, ss, ball.getTrailPositions(), 0x20C040);

        WhirlingSwordEntity sword = moving(SjaEntities.WhirlingSword.get(), client);
        sword.setColor(0xFF8000);
        buffer = new MultiBufferSource.BufferSource();
        BladeRenderState.clearRecorded();
        render(h, SjaEntities.WhirlingSword.get(), sword, buffer);
        // The sword draws at full alpha 0xFF, unlike the dead ball's computed alpha.
        assertEquals(List.of(new BladeRenderState.Draw(sword.getModelLoc(), "ss", sword.getTextureLoc(), 0xFFFF8000, 0xF000F0)),
                BladeRenderState.getRecorded());
        assertTrail(buffer, sword.getTextureLoc(), sword.getTrailPositions(), 0xFF8000);
        BladeRenderState.clearRecorded();

        buffer = new MultiBufferSource.BufferSource();
        render(h, SjaEntities.WANDERING_BLACKSMITH.get(), SjaEntities.WANDERING_BLACKSMITH.get().m_20615_(client), buffer);
        var steve = buffer.typesWithTexture(new ResourceLocation("minecraft", "textures/entity/steve.png"));
        assertEquals(1, steve.size());
        assertFalse(buffer.get(steve.get(0)).quads().isEmpty());
        // The blacksmith uses a single buffer, the steve-textured one.
        assertEquals(1, buffer.buffers().size());
    }

    static List<GuiGraphics.Blit> hud(IGuiOverlay overlay) {
        GuiGraphics graphics = new GuiGraphics();
        // Rendered on a 320×240 screen with partial tick 0.
        overlay.render(new ForgeGui(), graphics, 0f, 320, 240);
        return graphics.blits();
    }

    /** The registered shadow_of_revenant HUD draws its 3 gauges for a holder of a blade with the SE and its tag, else nothing. */
    @Test
    void shadowOfRevenantHudDrawsThreeGauges() {
        IGuiOverlay overlay = Host.load().overlays.get(Sjap_adder.prefix("shadow_of_revenant"));
        assertSame(ShadowOfRevenantOverlay.INSTANCE, overlay);
        Host host = new Host(35);
        // The overlay reads the global Minecraft player, so it is pointed at the Host's player;
        // the finally block resets it and clears WaitingTick, so the state does not leak into
        // other tests.
        Minecraft.m_91087_().f_91074_ = host.player;
        try {
            host.hold(null);
            host.server.tick(6);
            assertEquals(List.of(), hud(overlay), "a blade without the SE");
            host.hold(null, SjaSpecialEffectRegsitry.SHADOW_OF_REVENANT.getId());
            // With the effect held but before ticks create the tag, the overlay still draws
            // nothing.
            assertEquals(List.of(), hud(overlay), "the SE, its tag not yet made");
            host.server.tick(20);
            CompoundTag tag = host.player.m_21205_().m_41783_().m_128469_("slashblade_shadow_of_revenant");
            ResourceLocation gui = Sjap_adder.prefix("textures/gui/shadow_of_revenant_gui.png");
            List<GuiGraphics.Blit> expected = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                int stacks = tag.m_128451_("revenant_" + (i + 1));
                // Gauge i sits at x 184 + 10i, y 120. Its fill is 4 pixels to the right, 2 pixels
                // tall per stack and rising from 133, so 3 stacks give y 127 and height 6.
                expected.add(new GuiGraphics.Blit(gui, 184 + i * 10, 120, 0, 0, 8, 16, 16, 16));
                expected.add(new GuiGraphics.Blit(gui, 188 + i * 10, 133 - stacks * 2, 8, 0, 2, 2 * stacks, 16, 16));
            }
            assertEquals(expected, hud(overlay));
            // Index 5 is the third gauge's fill; a nonzero height shows the stacks really built up
            // rather than every gauge being empty.
            assertNotEquals(0, expected.get(5).height());
        } finally {
            Minecraft.m_91087_().f_91074_ = null;
            WaitingTick.clear();
        }
    }
}
