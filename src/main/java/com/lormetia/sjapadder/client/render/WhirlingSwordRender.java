/*
 * Draws a sword entity as a scaled, rotated blade model plus a tapering, fading ribbon that
 * follows the entity's recorded trail points. m_7392_ first draws the ribbon through renderTrail.
 * That builds a TrailRenderContext, computes a direction and a side vector for each point, smooths
 * the side vectors and emits one quad per pair of neighbouring points. Then, inside an
 * MSAutoCloser block, it turns and scales the pose and draws the model through BladeRenderState.
 * The entity supplies the texture, model, colour, roll and trail, and the same colour tints both
 * the model and the ribbon.
 */
package com.lormetia.sjapadder.client.render;

import com.lormetia.sjapadder.entity.WhirlingSwordEntity;
import com.lormetia.sjapadder.register.SjaRenderTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import mods.flammpfeil.slashblade.client.renderer.model.BladeModelManager;
import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;
import mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState;
import mods.flammpfeil.slashblade.client.renderer.util.MSAutoCloser;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Generic over subclasses of WhirlingSwordEntity, so one renderer can serve each such entity type.
 */
public class WhirlingSwordRender<T extends WhirlingSwordEntity> extends EntityRenderer<T> {
    @Override
    public @NotNull ResourceLocation m_5478_(T entity) {
        return entity.getTextureLoc();
    }

    public WhirlingSwordRender(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, @NotNull PoseStack matrixStack, @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        // The ribbon is emitted between m_85836_ and m_85849_, before any of the turns below, so
        // its vertices are placed only relative to the entity position and are not turned with the
        // blade.
        matrixStack.m_85836_();
        renderTrail(entity, partialTicks, matrixStack, bufferIn, packedLightIn);
        matrixStack.m_85849_();

        // MSAutoCloser closes at the end of the try block, so every turn and scale below stays
        // local to this model draw.
        try (MSAutoCloser msac = MSAutoCloser.pushMatrix(matrixStack)) {
            Entity hits = entity.getHitEntity();
            boolean hasHitEntity = hits != null;

            // With a hit entity, the heading comes from that entity's angle fields plus
            // getOffsetYaw, about f_252392_; otherwise it comes from the sword's own fields, about
            // f_252436_; both subtract 90 degrees.
            if (hasHitEntity) {
                matrixStack.m_252781_(Axis.f_252392_.m_252977_(
                        Mth.m_14189_(partialTicks, hits.f_19859_, hits.m_146908_()) - 90.0f
                ));
                matrixStack.m_252781_(Axis.f_252392_.m_252977_(entity.getOffsetYaw()));
            } else {
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(
                        Mth.m_14189_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0f
                ));
            }

            // The remaining turns apply in a fixed order, f_252403_ with the sword's f_19860_ and
            // m_146909_ pair and then f_252529_ with getRoll; swapping them changes the final
            // orientation.
            matrixStack.m_252781_(Axis.f_252403_.m_252977_(
                    Mth.m_14189_(partialTicks, entity.f_19860_, entity.m_146909_())
            ));

            matrixStack.m_252781_(Axis.f_252529_.m_252977_(entity.getRoll()));

            // Every later step, including the extra step for the attached case, works in this
            // scaled space.
            final float scale = 0.0075f;
            matrixStack.m_85841_(scale * 1.0f, scale * 1.0f, scale * 1.0f);

            matrixStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));

            // Only the attached case gets this extra (0, 0, -100) step.
            if (hasHitEntity) {
                matrixStack.m_252880_(0, 0, -100);
            }

            WavefrontObject model = BladeModelManager.getInstance().getModel(entity.getModelLoc());
            // The colour is set before the draw call so the model is tinted with the entity's
            // colour.
            BladeRenderState.setCol(entity.getColor(), false);
            BladeRenderState.renderOverridedLuminous(
                    ItemStack.f_41583_, model, "ss", m_5478_(entity),
                    matrixStack, bufferIn, packedLightIn
            );
        }
    }

    private void renderTrail(T entity, float partialTicks, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn) {
        List<Vec3> trail = entity.getTrailPositions();
        // A quad needs two points, so a null trail or one with fewer than two points draws
        // nothing.
        if (trail == null || trail.size() < 2) {
            return;
        }

        TrailRenderContext context = createTrailContext(entity, partialTicks, bufferIn);
        renderHorizontalTrail(trail, matrixStack, context, packedLightIn, entity);
    }

    private TrailRenderContext createTrailContext(T entity, float partialTicks, MultiBufferSource bufferIn) {
        ResourceLocation tex = m_5478_(entity);
        // One buffer is fetched per frame from SjaRenderTypes.getQuadsBlendLuminous with the
        // entity texture, and every ribbon vertex goes into it.
        VertexConsumer builder = bufferIn.m_6299_(SjaRenderTypes.getQuadsBlendLuminous(tex));

        Vec3 camPos = f_114476_.f_114358_.m_90583_();
        // Trail points are shifted by this position in renderHorizontalTrail; each coordinate
        // passes partialTicks, a stored field and the current value to Mth.m_14139_.
        Vec3 entityPos = getInterpolatedEntityPosition(entity, partialTicks);

        int ringColor = getRingColor(entity);
        // TrailColor unpacks the int once, so every vertex colour derives from the same three
        // floats.
        TrailColor color = new TrailColor(ringColor);

        return new TrailRenderContext(builder, camPos, entityPos, color);
    }

    private Vec3 getInterpolatedEntityPosition(T entity, float partialTicks) {
        return new Vec3(
                Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_()),
                Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_()),
                Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_())
        );
    }

    private int getRingColor(T entity) {
        return entity.getColor();
    }
    /**
     * Works in three passes: a unit direction per point, a side vector per point, then a quad per
     * segment whose half-width and colour depend on t, which runs from 0 at the first point to 1
     * at the last.
     */
    private void renderHorizontalTrail(List<Vec3> trail, PoseStack matrixStack,
                                       TrailRenderContext context, int packedLight, T entity) {
        int count = trail.size();
        if (count < 2) return;

        Matrix4f mat = matrixStack.m_85850_().m_252922_();
        Matrix3f normal = matrixStack.m_85850_().m_252943_();

        // Full width at the first point, giving a half-width of 0.4 there.
        float baseSize = 0.8f;

        // Past t = 0.6 the width shrinks faster.
        float sharpenStart = 0.6f;

        Vec3[] tangents = new Vec3[count];
        // Each direction spans the neighbours on both sides; at the ends the index clamp makes it
        // one-sided, so i = 0 uses trail[1] minus trail[0].
        for (int i = 0; i < count; i++) {
            Vec3 prev = trail.get(Math.max(0, i - 1));
            Vec3 next = trail.get(Math.min(count - 1, i + 1));
            Vec3 t = next.m_82546_(prev);
            // If the two neighbours coincide within 1e-6, the direction falls back to the next
            // step, or to the previous step for the last point, before m_82541_.
            if (t.m_82553_() <= 1e-6) {
                if (i < count - 1)
                    t = trail.get(i + 1).m_82546_(trail.get(i));
                else
                    t = trail.get(i).m_82546_(trail.get(i - 1));
            }
            tangents[i] = t.m_82541_();
        }

        Vec3[] rightVectors = new Vec3[count];
        for (int i = 0; i < count; i++) {
            Vec3 right = new Vec3(1, 0, 0);
            Vec3 tangent = tangents[i];
            Vec3 up = new Vec3(0, 1, 0);
            // When the absolute value of tangent.m_82526_(up) reaches 0.99, the fixed (1, 0, 0) is
            // kept instead of deriving the side vector from up and the tangent.
            if (Math.abs(tangent.m_82526_(up)) < 0.99) {
                right = up.m_82537_(tangent).m_82541_();
            }
            rightVectors[i] = right;
        }

        // Smoothing runs before the quads, so each shared point uses the same smoothed vector in
        // both quads that touch it.
        smoothRightVectors(rightVectors);

        for (int i = 0; i < count - 1; i++) {
            Vec3 p0 = trail.get(i);
            Vec3 p1 = trail.get(i + 1);
            Vec3 right0 = rightVectors[i];
            Vec3 right1 = rightVectors[i + 1];

            // Math.max keeps the divisor at least 1.
            float t0 = (float) i / Math.max(1, count - 1);
            float t1 = (float) (i + 1) / Math.max(1, count - 1);

            // 基础宽度渐变：头端宽，尾端窄
            float widthMultiplier0 = 1.0f - (t0 * 0.4f);
            float widthMultiplier1 = 1.0f - (t1 * 0.4f);

            // 后40%加速收缩
            if (t1 >= sharpenStart) {
                // Worked example for 6 points, i = 4: t0 = 0.8 gives 1 - 0.32 = 0.68, then s = 0.5
                // and 0.68 × 0.6 = 0.408; t1 = 1.0 gives 0.6 × 0.2 = 0.12.
                float s = Mth.m_14036_((t1 - sharpenStart) / (1.0f - sharpenStart), 0.0f, 1.0f);
                widthMultiplier1 *= (1.0f - s * 0.8f);
            }
            if (t0 >= sharpenStart) {
                float s = Mth.m_14036_((t0 - sharpenStart) / (1.0f - sharpenStart), 0.0f, 1.0f);
                widthMultiplier0 *= (1.0f - s * 0.8f);
            }

            // Continuing the example, outerHalf0 = 0.8 × 0.408 × 0.5 = 0.1632 and outerHalf1 =
            // 0.048, which the floor below raises to 0.1.
            float outerHalf0 = baseSize * widthMultiplier0 * 0.5f;
            float outerHalf1 = baseSize * widthMultiplier1 * 0.5f;

            float minWidth = 0.1f;
            // No half-width drops below 0.1, so the tail keeps a full width of at least 0.2.
            outerHalf0 = Math.max(outerHalf0, minWidth);
            outerHalf1 = Math.max(outerHalf1, minWidth);

            // Vertices are placed relative to context.entityPos, not in absolute coordinates.
            Vec3 r0 = p0.m_82546_(context.entityPos);
            Vec3 r1 = p1.m_82546_(context.entityPos);

            // Each point splits into two edge vertices, one on each side along its side vector.
            Vec3 o0a = r0.m_82549_(right0.m_82490_(outerHalf0));
            Vec3 o0b = r0.m_82546_(right0.m_82490_(outerHalf0));
            Vec3 o1a = r1.m_82549_(right1.m_82490_(outerHalf1));
            Vec3 o1b = r1.m_82546_(right1.m_82490_(outerHalf1));

            float[] color0 = context.color.calculateColor(t0);
            float[] color1 = context.color.calculateColor(t1);

            // 四顶点绘制
            addVertex(context.builder, mat, normal, o0a, color0, 0, 0, packedLight);
            // The order o0a, o0b, o1b, o1a goes round the quad's edge, and the UVs span 0 to 1 in
            // every segment, so the texture repeats once per segment.
            addVertex(context.builder, mat, normal, o0b, color0, 0, 1, packedLight);
            addVertex(context.builder, mat, normal, o1b, color1, 1, 1, packedLight);
            addVertex(context.builder, mat, normal, o1a, color1, 1, 0, packedLight);
        }
    }
    /**
     * Colour floats are scaled by 255 and truncated, so alpha 0.9 becomes 229; every vertex gets
     * OverlayTexture.f_118083_, the given light and a normal of (0, 0, 1) passed through the
     * normal matrix.
     */
    private void addVertex(VertexConsumer builder, Matrix4f mat, Matrix3f normal,
                           Vec3 pos, float[] color, float u, float v, int packedLight) {
        builder.m_252986_(mat, (float) pos.f_82479_, (float) pos.f_82480_, (float) pos.f_82481_)
                .m_6122_((int) (color[0] * 255), (int) (color[1] * 255),
                        (int) (color[2] * 255), (int) (color[3] * 255))
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(normal, 0, 0, 1)
                .m_5752_();
    }

    /**
     * Interior vectors become 0.25, 0.5 and 0.25 of their unsmoothed neighbours and themselves,
     * then are renormalised; the first and last stay as they were, so a two-vector array comes
     * back unchanged.
     */
    private void smoothRightVectors(Vec3[] rightVectors) {
        if (rightVectors.length < 2) return;

        Vec3[] smoothed = new Vec3[rightVectors.length];
        smoothed[0] = rightVectors[0];

        for (int i = 1; i < rightVectors.length - 1; i++) {
            Vec3 prev = rightVectors[i - 1];
            Vec3 curr = rightVectors[i];
            Vec3 next = rightVectors[i + 1];

            // A vector with negative m_82526_ against the one before it is negated first, so
            // opposite-pointing vectors do not cancel in the blend.
            if (curr.m_82526_(prev) < 0) curr = curr.m_82490_(-1);
            if (next.m_82526_(curr) < 0) next = next.m_82490_(-1);

            smoothed[i] = prev.m_82490_(0.25).m_82549_(curr.m_82490_(0.5))
                    .m_82549_(next.m_82490_(0.25)).m_82541_();
        }

        smoothed[rightVectors.length - 1] = rightVectors[rightVectors.length - 1];
        // Results are written back only after all are computed, so each blend reads the original
        // neighbours.
        System.arraycopy(smoothed, 0, rightVectors, 0, smoothed.length);
    }

    /**
     * Bundles the per-frame values shared by every segment of one ribbon draw.
     */
    private static class TrailRenderContext {
        final VertexConsumer builder;
        final Vec3 camPos;
        final Vec3 entityPos;
        final TrailColor color;

        TrailRenderContext(VertexConsumer builder, Vec3 camPos, Vec3 entityPos, TrailColor color) {
            this.builder = builder;
            this.camPos = camPos;
            this.entityPos = entityPos;
            this.color = color;
        }
    }

    /**
     * Bits above 23 of the int are dropped, so the trail's alpha comes only from calculateColor;
     * 0xFF8000 gives r = 1, g ≈ 0.502 and b = 0.
     */
    private static class TrailColor {
        private final float r, g, b;

        TrailColor(int hexColor) {
            this.r = ((hexColor >> 16) & 0xFF) / 255.0f;
            this.g = ((hexColor >> 8) & 0xFF) / 255.0f;
            this.b = (hexColor & 0xFF) / 255.0f;
        }

        /**
         * Moves the colour up to 20% toward white along t, brightens it by 1.3 with clamping, and
         * fades alpha to zero at the tail: at t = 0 a red of 0.5 becomes 0.65 with alpha 0.9, and
         * at t = 1 a red of 0 becomes 0.2 × 1.3 = 0.26 with alpha 0.
         */
        float[] calculateColor(float t) {
            float lerp = t * 0.2f;
            float cr = Mth.m_14036_(r * (1.0f - lerp) + lerp, 0.0f, 1.0f);
            float cg = Mth.m_14036_(g * (1.0f - lerp) + lerp, 0.0f, 1.0f);
            float cb = Mth.m_14036_(b * (1.0f - lerp) + lerp, 0.0f, 1.0f);

            float brightnessBoost = 1.3f;
            cr = Mth.m_14036_(cr * brightnessBoost, 0.0f, 1.0f);
            cg = Mth.m_14036_(cg * brightnessBoost, 0.0f, 1.0f);
            cb = Mth.m_14036_(cb * brightnessBoost, 0.0f, 1.0f);

            float alpha = (float) Math.pow(1.0f - t, 1.2) * 0.9f;

            return new float[] { cr, cg, cb, alpha };
        }
    }
}
