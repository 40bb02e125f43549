// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.MultiBufferSource: a VertexConsumer per RenderType;
// BufferSource keeps everything drawn into it, per render type, for reading back.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        @Override public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }

        /** Everything drawn so far, by render type in the order first asked for. */
        public Map<RenderType, BufferBuilder> buffers() { return buffers; }

        public BufferBuilder get(RenderType type) { return buffers.get(type); }

        /** The render types asked for with the given texture. */
        public List<RenderType> typesWithTexture(ResourceLocation texture) {
            return buffers.keySet().stream().filter(t -> texture.equals(t.texture())).collect(Collectors.toList());
        }
    }
}
