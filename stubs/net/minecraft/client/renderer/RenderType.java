// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.RenderType: a named textured QUADS render state
// (blended / full bright flags), equal by value so one buffer serves every request for the same state.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;
    private final boolean blended;
    private final boolean fullBright;

    protected RenderType(String name, ResourceLocation texture, boolean blended, boolean fullBright) {
        this.name = name; this.texture = texture; this.blended = blended; this.fullBright = fullBright;
    }

    /** A textured QUADS render type. */
    public static RenderType create(String name, ResourceLocation texture, boolean blended, boolean fullBright) {
        return new RenderType(name, texture, blended, fullBright);
    }

    public String name() { return name; }
    public ResourceLocation texture() { return texture; }
    public String mode() { return "QUADS"; }

    @Override public boolean equals(Object o) {
        return o instanceof RenderType t && name.equals(t.name) && Objects.equals(texture, t.texture)
                && blended == t.blended && fullBright == t.fullBright;
    }
    @Override public int hashCode() { return Objects.hash(name, texture, blended, fullBright); }
    @Override public String toString() { return "RenderType[" + name + ", " + texture + (blended ? ", blended" : "") + (fullBright ? ", fullBright" : "") + "]"; }
}
