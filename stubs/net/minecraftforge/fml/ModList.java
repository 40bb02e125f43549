// Stand-in for Forge 47 net.minecraftforge.fml.ModList: which mods are loaded (filled by ModLoader).
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Starts with only these two ids; any other mod counts as loaded only after setLoaded, unlike
     * Forge, where the list comes from the mods found at launch.
     */
    private final Set<String> loaded = new LinkedHashSet<>(Set.of("minecraft", "forge"));

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    public void setLoaded(String modId, boolean isLoaded) {
        if (isLoaded) loaded.add(modId); else loaded.remove(modId);
    }

}
