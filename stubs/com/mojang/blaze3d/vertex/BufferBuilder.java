// Stand-in for Minecraft 1.20.1 com.mojang.blaze3d.vertex.BufferBuilder: records the vertices it is given.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public record Vertex(double x, double y, double z, int r, int g, int b, int a, float u, float v,
                         int overlay, int light, float nx, float ny, float nz) {
        /** colour as 0xAARRGGBB */
        public int argb() { return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255); }
    }

    private final List<Vertex> vertices = new ArrayList<>();
    private double x, y, z;
    /**
     * Colour starts opaque white and the normal straight up here, and no begin call is needed;
     * Minecraft's builder fills a byte buffer in the vertex format set by begin.
     */
    private int r = 255, g = 255, b = 255, a = 255, overlay, light;
    private float u, v, nx, ny = 1, nz;
    private boolean building;

    @Override public VertexConsumer m_5483_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; building = true; return this; }

    @Override public VertexConsumer m_6122_(int r, int g, int b, int a) { this.r = r; this.g = g; this.b = b; this.a = a; return this; }

    @Override public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }

    @Override public VertexConsumer m_86008_(int overlay) { this.overlay = overlay; return this; }

    @Override public VertexConsumer m_85969_(int light) { this.light = light; return this; }

    @Override public VertexConsumer m_5601_(float x, float y, float z) { nx = x; ny = y; nz = z; return this; }

    @Override
    public void m_5752_() {
        if (!building) throw new IllegalStateException("endVertex without vertex");
        vertices.add(new Vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz));
        building = false;
    }

    public List<Vertex> vertices() { return vertices; }

    /** The vertices grouped four by four, as a QUADS render type draws them. */
    public List<List<Vertex>> quads() {
        List<List<Vertex>> out = new ArrayList<>();
        for (int i = 0; i + 4 <= vertices.size(); i += 4) out.add(List.copyOf(vertices.subList(i, i + 4)));
        return out;
    }
}
