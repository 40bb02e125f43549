// Stand-in for Forge 47 net.minecraftforge.common.data.DatapackBuiltinEntriesProvider: runs the RegistrySetBuilder's
// bootstraps and writes each entry whose key is in one of the given namespaces to
// data/<ns>/<registry path>/<name>.json, the value serialised with GSON.
package net.minecraftforge.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    /** ResourceLocation and ResourceKey are written as "ns:path"; ResourceLocation is read back from it. */
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeHierarchyAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (src, t, c) -> new JsonPrimitive(src.toString()))
            .registerTypeHierarchyAdapter(ResourceLocation.class, (com.google.gson.JsonDeserializer<ResourceLocation>) (json, t, c) -> new ResourceLocation(json.getAsString()))
            .registerTypeHierarchyAdapter(ResourceKey.class, (JsonSerializer<ResourceKey<?>>) (src, t, c) -> new JsonPrimitive(src.m_135782_().toString()))
            .create();

    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The registries future goes unused here, while Forge builds on it.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    /** The file an entry of the given registry is written to. */
    public static Path entryPath(PackOutput output, ResourceKey<?> registry, ResourceLocation name) {
        // Only the registry's path is used, so a registry outside the minecraft namespace gets no
        // namespace folder, which Forge puts before that path.
        return output.dataJson(registry.m_135782_().m_135815_(), name);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput out) {
        List<CompletableFuture<?>> futures = new ArrayList<>();
        for (RegistrySetBuilder.Entry<?> entry : builder.getEntries()) write(entry, out, futures);
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    private <T> void write(RegistrySetBuilder.Entry<T> entry, CachedOutput out, List<CompletableFuture<?>> futures) {
        Map<ResourceKey<T>, T> values = new LinkedHashMap<>();
        entry.run((key, value) -> {
            if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key.m_135782_());
        });
        values.forEach((key, value) -> {
            ResourceLocation name = key.m_135782_();
            if (!modIds.contains(name.m_135827_())) return;
            // GSON reflection writes the value here, where Minecraft encodes it with the
            // registry's codec.
            futures.add(DataProvider.m_253162_(out, GSON.toJsonTree(value), entryPath(output, entry.key(), name)));
        });
    }

    @Override
    public String m_6055_() { return "Registries"; }
}
