// Stand-in for Forge 47 net.minecraftforge.client.event.RegisterGuiOverlaysEvent: keeps the mod HUD layers in draw order.
package net.minecraftforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterGuiOverlaysEvent extends Event {
    /**
     * Holds only the overlays mods register, in insertion order, so each registerAboveAll draws
     * above the earlier ones; the vanilla HUD layers Forge orders these against are absent here.
     */
    private final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), id);
        if (overlays.putIfAbsent(key, overlay) != null) throw new IllegalStateException("Overlay already registered: " + key);
    }

    /** The registered overlays, in draw order. */
    public Map<ResourceLocation, IGuiOverlay> getOverlays() {
        return overlays;
    }
}
