// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject: a blade model (by its location).
package mods.flammpfeil.slashblade.client.renderer.model.obj;

import net.minecraft.resources.ResourceLocation;

public class WavefrontObject {
    private final ResourceLocation location;

    public WavefrontObject(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }
    @Override public String toString() { return "WavefrontObject[" + location + "]"; }
}
