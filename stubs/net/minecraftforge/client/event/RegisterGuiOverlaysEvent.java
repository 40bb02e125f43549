// Stand-in for Forge 47 net.minecraftforge.client.event.RegisterGuiOverlaysEvent: places mod HUD layers among the vanilla ones.
package net.minecraftforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegisterGuiOverlaysEvent extends Event {
    private final List<ResourceLocation> order = new ArrayList<>();
    private final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();

    public RegisterGuiOverlaysEvent() {
        for (VanillaGuiOverlay v : VanillaGuiOverlay.values()) order.add(v.id());
    }

    public void registerBelowAll(String id, IGuiOverlay overlay) {
        add(0, id, overlay);
    }

    public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) {
        add(indexOf(other), id, overlay);
    }

    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        add(indexOf(other) + 1, id, overlay);
    }

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        add(order.size(), id, overlay);
    }

    private int indexOf(ResourceLocation other) {
        int i = order.indexOf(other);
        if (i < 0) throw new IllegalArgumentException("Attempted to order against an unregistered overlay: " + other);
        return i;
    }

    private void add(int index, String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), id);
        if (order.contains(key)) throw new IllegalStateException("Overlay already registered: " + key);
        order.add(index, key);
        overlays.put(key, overlay);
    }

    /** Every layer id (vanilla and registered) in draw order. */
    public List<ResourceLocation> getOrder() {
        return order;
    }

    /** The registered (non-vanilla) overlays, in draw order. */
    public Map<ResourceLocation, IGuiOverlay> getOverlays() {
        Map<ResourceLocation, IGuiOverlay> out = new LinkedHashMap<>();
        for (ResourceLocation id : order) if (overlays.containsKey(id)) out.put(id, overlays.get(id));
        return out;
    }
}
