// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelPart: boxes (in 1/16 block units) and children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class ModelPart {
    private record Box(float x, float y, float z, float w, float h, float d, float px, float py, float pz) {}

    private final List<Box> boxes = new ArrayList<>();
    private final Map<String, ModelPart> children = new LinkedHashMap<>();

    public ModelPart addBox(float x, float y, float z, float w, float h, float d, float px, float py, float pz) {
        boxes.add(new Box(x, y, z, w, h, d, px, py, pz));
        return this;
    }

    public ModelPart addChild(String name, ModelPart part) { children.put(name, part); return this; }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    /** render: six quads per box, then the children */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        Matrix4f m = poseStack.m_85850_().m_252922_();
        Matrix3f n = poseStack.m_85850_().m_252943_();
        int cr = (int) (r * 255), cg = (int) (g * 255), cb = (int) (b * 255), ca = (int) (a * 255);
        for (Box bx : boxes) {
            // The pivot is only added to the box corners here; Minecraft's ModelPart also rotates
            // about the pivot and passes that transform on to its children.
            float x0 = (bx.px + bx.x) / 16f, y0 = (bx.py + bx.y) / 16f, z0 = (bx.pz + bx.z) / 16f;
            float x1 = x0 + bx.w / 16f, y1 = y0 + bx.h / 16f, z1 = z0 + bx.d / 16f;
            float[][][] faces = {
                {{x0, y0, z0}, {x1, y0, z0}, {x1, y0, z1}, {x0, y0, z1}, {0, -1, 0}},
                {{x0, y1, z1}, {x1, y1, z1}, {x1, y1, z0}, {x0, y1, z0}, {0, 1, 0}},
                {{x0, y0, z0}, {x0, y1, z0}, {x1, y1, z0}, {x1, y0, z0}, {0, 0, -1}},
                {{x1, y0, z1}, {x1, y1, z1}, {x0, y1, z1}, {x0, y0, z1}, {0, 0, 1}},
                {{x0, y0, z1}, {x0, y1, z1}, {x0, y1, z0}, {x0, y0, z0}, {-1, 0, 0}},
                {{x1, y0, z0}, {x1, y1, z0}, {x1, y1, z1}, {x1, y0, z1}, {1, 0, 0}}};
            // Each face spans the whole texture from 0 to 1 here; a Minecraft cube maps each face
            // to its own rectangle by its texture offset.
            float[][] uv = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
            for (float[][] f : faces) {
                for (int i = 0; i < 4; i++) {
                    buffer.m_252986_(m, f[i][0], f[i][1], f[i][2]).m_6122_(cr, cg, cb, ca).m_7421_(uv[i][0], uv[i][1])
                            .m_86008_(overlay).m_85969_(light).m_252939_(n, f[4][0], f[4][1], f[4][2]).m_5752_();
                }
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
    }
}
