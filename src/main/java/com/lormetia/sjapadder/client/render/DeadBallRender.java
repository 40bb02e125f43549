/*
 * Draws the dead-ball entity in two passes each frame. The first pass is a camera-facing ribbon
 * built from the entity's recorded trail positions. The second is a SlashBlade Wavefront model
 * tinted with the entity's colour and faded by its f_19797_ counter. For the trail, a per-frame
 * TrailRenderContext (vertex consumer, camera position, interpolated entity position, colour
 * helper) is built, and a tangent and a camera-facing side vector are computed for each point.
 * Those side vectors are then smoothed, and one quad is emitted per pair of consecutive points,
 * with width and alpha shrinking toward the end of the list. Both passes use the same texture.
 */
package com.lormetia.sjapadder.client.render;

import com.lormetia.sjapadder.Sjap_adder;
import com.lormetia.sjapadder.entity.DeadBall;
import com.lormetia.sjapadder.register.SjaRenderTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * DeadBall 实体渲染器
 *
 * @param <T> DeadBall 实体类型
 */
public class DeadBallRender<T extends DeadBall> extends EntityRenderer<T> {

    /**
     * @param context 渲染上下文
     */
    public DeadBallRender(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Used by the model pass directly and by the trail pass through m_5478_, which picks the
     * trail's blended luminous render type.
     */
    private static final ResourceLocation TEXTURE = Sjap_adder.prefix("model/util/ss.png");
    private static final ResourceLocation MODEL = Sjap_adder.prefix("model/util/the_hole.obj");

    /**
     * 获取自定义实体的纹理资源位置
     *
     * @param entity 自定义实体实例
     * @return 纹理资源路径 或null（若无）
     */
    @Nullable
    @Override
    public ResourceLocation m_5478_(T entity) {
        // Returns one texture for every entity instance.
        return TEXTURE;
    }

    /**
     * 渲染自定义实体模型 SlashBlade剑刃模型结构 半透明发光效果 根据剩余存活时间动态调整透明度
     * 使用MSAutoCloser确保矩阵栈正确关闭
     *
     * @param entity        自定义实体实例
     * @param entityYaw     实体偏航角
     * @param partialTicks  渲染插值系数
     * @param matrixStack   渲染矩阵堆栈
     * @param buffer        渲染缓冲区
     * @param packedLight   光照信息
     */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack matrixStack,
                       MultiBufferSource buffer, int packedLight) {
        // 先渲染轨迹
        matrixStack.m_85836_();
        // Drawn before any of the rotations or the 0.005 scale below, so the trail quads are
        // placed in the unrotated, unscaled pose.
        renderTrail(entity, partialTicks, matrixStack, buffer, packedLight);
        matrixStack.m_85849_();

        // Model transforms are confined to this try-with-resources block, whose closer runs on
        // exit even when rendering throws.
        try (MSAutoCloser msac = MSAutoCloser.pushMatrix(matrixStack)) {
            // The counter is clamped so x runs from 1 at f_19797_ 0 to 0 at 210 or more. The
            // easing -(x-1)^4+0.75 then gives 0.75 at the start; for example, 105 gives x=0.5 and
            // alpha 0.6875. It reaches zero near f_19797_ 196, after which max(0, …) holds it at 0
            // instead of going down to -0.25.
            float deathTime = 210.0F;
            //计算透明度
            //Min(deathTime, Max(0f, aliveTime)) / deathTime
            double alpha = Math.min(deathTime, Math.max(0, deathTime - entity.f_19797_)) / (double) deathTime;
            // 四次方缓动  -(x - 1)^4 + 0.75
            alpha = Math.max(0, -Math.pow(alpha - 1, 4) + 0.75);

            // Turns the model to the angles interpolated by partialTicks; the -90 here and the +90
            // after scaling act on the same axis, with the scale and the other rotations applied
            // between them.
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14189_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
            matrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14189_(partialTicks, entity.f_19860_, entity.m_146909_())));
            matrixStack.m_252781_(Axis.f_252529_.m_252977_(0));

            // Model units are shrunk 200 times, so 200 units in the obj become one block.
            float transScale = 0.005f;
            matrixStack.m_85841_(transScale, transScale, transScale);

            // 修正模型朝向
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(90));

            // Keeps the low 24 bits of the entity colour and puts alpha*255, truncated, in the top
            // byte; alpha 0.6875 gives 175 (0xAF).
            int col = (entity.getColor() & 0xFFFFFF)
                    | ((0xFF & (int) (255f * alpha)) << 24);

            // The model is looked up by resource location on every frame, and only its "base" part
            // is drawn.
            WavefrontObject model = BladeModelManager.getInstance().getModel(MODEL);
            BladeRenderState.setCol(col);
            BladeRenderState.renderOverridedLuminous(ItemStack.f_41583_, model, "base", TEXTURE,
                    matrixStack, buffer, packedLight);

        }

    }

    /**
     * 渲染实体飞行轨迹的锐化赛博环效果 永远面向摄像机，沿飞行轨迹变细变透明
     */
    private void renderTrail(T entity, float partialTicks, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn) {
        // A null list or fewer than two points cannot form a segment, so the trail is skipped; the
        // model pass still runs.
        List<Vec3> trail = entity.getTrailPositions();
        if (trail == null || trail.size() < 2) {
            return;
        }

        // 获取渲染所需的所有参数
        TrailRenderContext context = createCyberRingTrailContext(entity, partialTicks, bufferIn);

        // 开始渲染赛博环轨迹
        renderCyberRingTrail(trail, matrixStack, context, packedLightIn, entity);
    }

    /**
     * 创建赛博环轨迹渲染上下文
     */
    private TrailRenderContext createCyberRingTrailContext(T entity, float partialTicks, MultiBufferSource bufferIn) {
        ResourceLocation tex = this.m_5478_(entity);
        // One consumer is obtained per frame, and every trail segment appends to it.
        VertexConsumer builder = bufferIn.m_6299_(SjaRenderTypes.getQuadsBlendLuminous(tex));

        // Camera world position, read through the inherited f_114476_ field.
        Vec3 camPos = f_114476_.f_114358_.m_90583_();
        // Interpolated so the trail offsets line up with where the entity is drawn at this partial
        // tick.
        Vec3 entityPos = getInterpolatedEntityPosition(entity, partialTicks);

        // 获取环的颜色
        int ringColor = getRingColor(entity);
        TrailColor color = new TrailColor(ringColor);

        return new TrailRenderContext(builder, camPos, entityPos, color);
    }

    /**
     * 获取插值后的实体位置
     */
    private Vec3 getInterpolatedEntityPosition(T entity, float partialTicks) {
        // Lerps each axis by partialTicks, from the f_19790_, f_19791_ and f_19792_ fields toward
        // the current coordinates; 0 gives the stored fields and 1 gives the current position.
        return new Vec3(
                Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_()),
                Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_()),
                Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_())
        );
    }

    /**
     * 获取环的颜色
     */
    private int getRingColor(T entity) {
        // The raw entity colour; TrailColor reads only its low 24 bits.
        return entity.getColor();
    }

    /**
     * 渲染赛博环轨迹 - 永远面向玩家
     */
    private void renderCyberRingTrail(List<Vec3> trail, PoseStack matrixStack,
                                      TrailRenderContext context,
                                      int packedLight, T entity) {
        int count = trail.size();
        // Repeats the size guard of renderTrail, so this method does not depend on its caller for
        // that check.
        if (count < 2) return;

        // Pose and normal matrices are taken once; every quad vertex is transformed by them.
        PoseStack.Pose pose = matrixStack.m_85850_();
        Matrix4f mat = pose.m_252922_();
        Matrix3f normal = pose.m_252943_();

        // 参数调整：让环更粗更明显
        float baseSize = 0.8f;           // 基础大小
        // Fraction of the trail after which widths taper further; sharpenTail is fixed to true, so
        // the extra taper always applies.
        float sharpenStart = 0.6f;        // 从60%长度开始锐化
        boolean sharpenTail = true;      // 尾部是否锐化

        // 预计算所有段的切线方向（连接前后段）
        Vec3[] tangents = new Vec3[count];

        // 计算每个段的切线（方向向量）
        for (int i = 0; i < count; i++) {
            // This is a central difference, with neighbours clamped to the list ends so the end
            // points get one-sided differences. With three points, i=0 uses p1-p0, i=1 uses p2-p0
            // and i=2 uses p2-p1.
            Vec3 prev = trail.get(Math.max(0, i - 1));
            Vec3 next = trail.get(Math.min(count - 1, i + 1));
            Vec3 t = next.m_82546_(prev); // 切线方向

            // 处理边缘情况
            if (t.m_82553_() <= 1.0E-6) {
                // 单点或重复点，使用前后点的方向
                if (i < count - 1) {
                    // When the neighbours coincide, this falls back to the forward difference, or
                    // to the backward difference at the last point.
                    t = trail.get(i + 1).m_82546_(trail.get(i));
                } else {
                    t = trail.get(i).m_82546_(trail.get(i - 1));
                }
            }
            tangents[i] = t.m_82541_();
        }

        // 计算每个点的"右向量"（用于构建环的平面，永远面向摄像机）
        Vec3[] rightVectors = new Vec3[count];

        for (int i = 0; i < count; i++) {
            Vec3 pos = trail.get(i);
            Vec3 tangent = tangents[i];

            // 轨迹点相对实体的偏移，以及从该点指向摄像机的向量
            Vec3 r = pos.m_82546_(context.entityPos);
            // camPos - entityPos - r reduces to camPos - pos, the vector from this trail point to
            // the camera.
            Vec3 viewDir = context.camPos.m_82546_(context.entityPos).m_82546_(r);

            // 计算垂直于切线且指向摄像机的向量（确保环面向摄像机）
            Vec3 right = viewDir.m_82537_(tangent);

            // The cross product of view vector and tangent is perpendicular to both, so the quad's
            // width lies across the trail and faces the camera. A near-zero length means the
            // camera looks straight along the trail.
            if (right.m_82553_() <= 1e-6) {
                // 如果平行，使用摄像机的右向量
                Quaternionf camOrient = f_114476_.m_253208_();
                Vector3f tmp = new Vector3f(1, 0, 0);
                camOrient.transform(tmp);
                right = new Vec3(tmp.x(), tmp.y(), tmp.z());
            }
            // Normalised so that the half widths below scale it to exact distances.
            rightVectors[i] = right.m_82541_();
        }

        // 平滑right向量以避免跳变
        smoothRightVectors(rightVectors);

        // 渲染每一段
        for (int i = 0; i < count - 1; i++) {
            Vec3 p0 = trail.get(i);
            Vec3 p1 = trail.get(i + 1);
            Vec3 right0 = rightVectors[i];
            Vec3 right1 = rightVectors[i + 1];

            // 计算插值因子（0表示头部新鲜，1表示尾部消逝）
            float t0 = (float) i / Math.max(1, count - 1);
            // Fractions along the trail, from 0 at the first point to 1 at the last; with six
            // points, segment i=4 has t0=0.8 and t1=1.
            float t1 = (float) (i + 1) / Math.max(1, count - 1);

            // 锐化计算：头部粗，尾部细（60%长度后开始锐化）
            float widthMultiplier0 = 1.0f - t0 * 0.4f;  // 基础衰减
            // Linear taper from 1 at the head to 0.6 at the tail, before sharpening.
            float widthMultiplier1 = 1.0f - t1 * 0.4f;

            // 尾部锐化：当t > 0.6时，快速缩小
            if (sharpenTail) {
                if (t1 >= sharpenStart) {
                    // Maps t from [0.6, 1] onto [0, 1], and the multiplier drops by up to 0.8. For
                    // t=0.8: 0.68 × 0.6 = 0.408. For t=1: 0.6 × 0.2 = 0.12.
                    float sharpenFactor = Mth.m_14036_((t1 - sharpenStart) / (1.0f - sharpenStart), 0, 1);
                    widthMultiplier1 *= (1.0f - sharpenFactor * 0.8f); // 尾部缩小更明显
                }
                if (t0 >= sharpenStart) {
                    float sharpenFactor = Mth.m_14036_((t0 - sharpenStart) / (1.0f - sharpenStart), 0, 1);
                    widthMultiplier0 *= (1.0f - sharpenFactor * 0.8f);
                }
            }

            // Half width in blocks: 0.4 at the head, 0.1632 at t=0.8 and 0.048 at t=1.
            float outerHalf0 = baseSize * widthMultiplier0 * 0.5f;  // 宽度维度
            float outerHalf1 = baseSize * widthMultiplier1 * 0.5f;

            // 限制最小宽度
            if (outerHalf1 < 0.1f) outerHalf1 = 0.1f;
            // A 0.1 floor keeps the tail visible; the 0.048 at t=1 is raised to 0.1.
            if (outerHalf0 < 0.1f) outerHalf0 = 0.1f;

            // 计算圆环平面的四个角点（模拟圆环截面）
            Vec3 r0 = p0.m_82546_(context.entityPos);
            // Points are made relative to the interpolated entity position, matching the pose this
            // renderer draws from.
            Vec3 r1 = p1.m_82546_(context.entityPos);

            // 简化：使用矩形近似圆环截面（4个角点）
            Vec3 o0a = r0.m_82549_(right0.m_82490_(outerHalf0));
            Vec3 o0b = r0.m_82546_(right0.m_82490_(outerHalf0));

            Vec3 o1a = r1.m_82549_(right1.m_82490_(outerHalf1));
            Vec3 o1b = r1.m_82546_(right1.m_82490_(outerHalf1));

            // 计算颜色（从基础颜色渐变向白色）
            float[] color0 = context.color.calculateCyberRingColor(t0);
            // Separate colours at each end, so colour and alpha blend along every quad.
            float[] color1 = context.color.calculateCyberRingColor(t1);

            // 渲染四边形（矩形截面）
            addVertex(context.builder, mat, normal, o0a, color0, 0f, 0f, packedLight);
            // The order o0a, o0b, o1b, o1a walks the quad outline. u runs from 0 to 1 along the
            // segment and v from 0 to 1 across it.
            addVertex(context.builder, mat, normal, o0b, color0, 0f, 1f, packedLight);
            addVertex(context.builder, mat, normal, o1b, color1, 1f, 1f, packedLight);
            addVertex(context.builder, mat, normal, o1a, color1, 1f, 0f, packedLight);
        }
    }

    /**
     * 添加顶点
     */
    private void addVertex(VertexConsumer builder, Matrix4f mat, Matrix3f normal,
                           Vec3 pos, float[] color, float u, float v, int packedLight) {
        // Colour channels are scaled from 0–1 to 0–255 by truncation; the fixed normal (0,0,1)
        // goes through the normal matrix, with no overlay and the given light.
        builder.m_252986_(mat, (float) pos.f_82479_, (float) pos.f_82480_, (float) pos.f_82481_)
                .m_6122_((int) (color[0] * 255), (int) (color[1] * 255),
                        (int) (color[2] * 255), (int) (color[3] * 255))
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(normal, 0f, 0f, 1f)
                .m_5752_();
    }

    /**
     * 平滑right向量以避免跳变
     */
    private void smoothRightVectors(Vec3[] rightVectors) {
        // With fewer than two vectors there is nothing to smooth.
        if (rightVectors.length < 2) return;

        Vec3[] smoothed = new Vec3[rightVectors.length];
        // The two end vectors are kept as they are; only interior ones are averaged, weighted
        // 25/50/25.
        smoothed[0] = rightVectors[0];

        for (int i = 1; i < rightVectors.length - 1; i++) {
            // 取前后向量的平均值
            Vec3 prev = rightVectors[i - 1];
            Vec3 curr = rightVectors[i];
            // Neighbours are read from the unsmoothed input, so each result depends only on the
            // original vectors.
            Vec3 next = rightVectors[i + 1];

            // 确保向量方向一致
            if (curr.m_82526_(prev) < 0) curr = curr.m_82490_(-1);
            // A cross product can flip sign between points. Aligning curr to prev and next to curr
            // before averaging stops opposite vectors such as (1,0,0) and (-1,0,0) from cancelling
            // to nearly zero.
            if (next.m_82526_(curr) < 0) next = next.m_82490_(-1);

            // 加权平均（当前权重50%，邻居各25%）
            smoothed[i] = prev.m_82490_(0.25)
                    .m_82549_(curr.m_82490_(0.5))
                    .m_82549_(next.m_82490_(0.25))
                    .m_82541_();
        }

        // After the last vector is set, the array is copied back so the caller sees the smoothed
        // values in place.
        smoothed[rightVectors.length - 1] = rightVectors[rightVectors.length - 1];

        // 复制回原数组
        System.arraycopy(smoothed, 0, rightVectors, 0, smoothed.length);
    }

    /**
     * 渲染上下文
     */
    private static class TrailRenderContext {
        /**
         * All four values are fixed for one frame and built by createCyberRingTrailContext.
         */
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
     * 轨迹颜色管理器
     */
    private static class TrailColor {
        private final float r, g, b;

        /**
         * Extracts the RGB bytes as 0–1 floats and ignores the top byte; for example, 0x40C0FF
         * gives r≈0.251, g≈0.753, b=1.0.
         */
        TrailColor(int hexColor) {
            this.r = ((hexColor >> 16) & 0xFF) / 255f;
            this.g = ((hexColor >> 8) & 0xFF) / 255f;
            this.b = (hexColor & 0xFF) / 255f;
        }

        float[] calculateColor(float t, float lerpFactor, float alphaBase, double alphaExponent) {
            float lerp = t * lerpFactor;
            float cr = r * (1 - lerp) + lerp;
            float cg = g * (1 - lerp) + lerp;
            float cb = b * (1 - lerp) + lerp;

            float alpha = (float) Math.pow(1 - t, alphaExponent) * alphaBase;
            return new float[]{cr, cg, cb, alpha};
        }

        /**
         * 赛博环专用颜色计算
         */
        float[] calculateCyberRingColor(float t) {
            // 基础颜色：沿轨迹逐渐向白色靠拢
            float lerp = t * 0.2f;
            // Blends toward white by 0.2t, so the tail is at most 20% whiter than the head.
            float cr = Mth.m_14036_(r * (1 - lerp) + lerp, 0, 1);
            float cg = Mth.m_14036_(g * (1 - lerp) + lerp, 0, 1);
            float cb = Mth.m_14036_(b * (1 - lerp) + lerp, 0, 1);

            // 整体加亮（发光效果）
            float brightnessBoost = 1.3f;
            // A 1.3 boost, clamped to 1. With 0x40C0FF at t=0, r becomes 0.326, g 0.979 and b
            // stays 1.0.
            cr = Mth.m_14036_(cr * brightnessBoost, 0, 1);
            cg = Mth.m_14036_(cg * brightnessBoost, 0, 1);
            cb = Mth.m_14036_(cb * brightnessBoost, 0, 1);

            // 透明度：头部实，尾部迅速透明（锐化效果）
            float alpha = (float) Math.pow(1 - t, 1.2) * 0.9f;

            // Alpha is (1-t)^1.2 × 0.9: 0.9 at the head, about 0.392 at t=0.5 and 0 at the tail.
            return new float[]{cr, cg, cb, alpha};
        }
    }

}
