// Stand-in for Minecraft 1.20.1 net.minecraft.data.CachedOutput: where data providers write their files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public interface CachedOutput {
    /** writeIfNeeded */
    void m_213871_(Path path, byte[] data) throws IOException;

    /** Writes each file to disk (creating its folders) and keeps the list of paths written. */
    class FileOutput implements CachedOutput {
        private final List<Path> written = new ArrayList<>();

        @Override
        public synchronized void m_213871_(Path path, byte[] data) throws IOException {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written.add(path);
        }

        public synchronized List<Path> written() { return new ArrayList<>(written); }
    }
}
