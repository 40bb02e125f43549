// Stand-in for Minecraft 1.20.1 / Forge net.minecraft.data.DataGenerator: runs the providers added to it.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();
    private final CachedOutput.FileOutput output = new CachedOutput.FileOutput();

    public DataGenerator(Path outputFolder) { this.packOutput = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return packOutput; }

    /** Adds the provider when {@code run} is true; returns it either way. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every provider added, in order, writing their files. */
    public void run() {
        for (DataProvider p : providers) {
            try {
                p.m_213708_(output).join();
            } catch (RuntimeException e) {
                throw new IllegalStateException("Data provider failed: " + p.m_6055_(), e);
            }
        }
    }

    /** The files written so far. */
    public List<Path> written() { return output.written(); }
}
