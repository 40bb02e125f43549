// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.client.renderer.model.BladeModelManager: one model per location.
package mods.flammpfeil.slashblade.client.renderer.model;

import java.util.LinkedHashMap;
import java.util.Map;
import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;
import net.minecraft.resources.ResourceLocation;

public class BladeModelManager {
    private static final BladeModelManager INSTANCE = new BladeModelManager();
    private final Map<ResourceLocation, WavefrontObject> models = new LinkedHashMap<>();

    public static BladeModelManager getInstance() { return INSTANCE; }

    /**
     * Any location gives a model here; SlashBlade's manager falls back to its default model when a
     * file cannot be loaded.
     */
    public synchronized WavefrontObject getModel(ResourceLocation location) { return models.computeIfAbsent(location, WavefrontObject::new); }
}
