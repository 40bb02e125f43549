// Stand-in for Forge 47 net.minecraftforge.fml.config.ModConfig: a spec bound to its file under the config folder.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;

import java.nio.file.Path;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;
    private Path fullPath;

    public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
        this(type, spec, ModLoadingContext.get().getActiveNamespace(), fileName);
    }

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
    }

    public String getModId() { return modId; }

    /** The file it was last loaded from (null before). */
    public Path getFullPath() { return fullPath; }

    /** Loads (or writes the defaults of) configDir/fileName. */
    public void load(Path configDir) {
        fullPath = configDir.resolve(fileName);
        spec.load(fullPath);
    }

    public void save() {
        spec.save();
    }
}
