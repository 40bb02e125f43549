// Stand-in for Forge 47 net.minecraftforge.common.ForgeConfigSpec: a working spec whose TOML file is read/written with night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.ParsingException;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private Path file;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = List.copyOf(values);
        this.sectionComments = Map.copyOf(sectionComments);
        for (ConfigValue<?> v : values) v.spec = this;
    }

    public boolean isLoaded() {
        return file != null;
    }

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    /** Reads the file (missing: defaults); a value missing or of the wrong type takes its default, one out of range its nearest bound, and the file is rewritten. */
    public synchronized void load(Path path) {
        boolean changed = !Files.exists(path);
        CommentedConfig read = null;
        if (!changed) {
            try (Reader r = Files.newBufferedReader(path)) {
                read = new TomlParser().parse(r);
            } catch (ParsingException e) {
                changed = true;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (ConfigValue<?> v : values) {
            Object raw = read == null ? null : read.get(v.path);
            Object ok = raw == null ? null : v.correct(raw);
            if (ok == null) {
                ok = v.defaultValue;
                changed = true;
            } else if (!ok.equals(raw)) {
                changed = true;
            }
            v.setLoaded(ok);
        }
        this.file = path;
        if (changed) save();
    }

    /** Writes every value, in definition order, with its comment. */
    public synchronized void save() {
        // Before load sets a file this returns without writing; Forge's save instead fails a check
        // when no config is attached.
        if (file == null) return;
        CommentedConfig out = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> v : values) {
            for (int i = 1; i < v.path.size(); i++) {
                List<String> section = v.path.subList(0, i);
                if (out.get(section) == null) out.set(section, out.createSubConfig());
                String sc = sectionComments.get(section);
                if (sc != null) out.setComment(section, sc);
            }
            out.set(v.path, v.get());
            if (v.comment != null) out.setComment(v.path, v.comment);
        }
        try {
            if (file.getParent() != null) Files.createDirectories(file.getParent());
            try (Writer w = Files.newBufferedWriter(file)) {
                new TomlWriter().write(out, w);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        /**
         * Nothing in this Builder adds to this map, as it has no push, so save writes no section
         * comments; in Forge a comment set before push goes to that section.
         */
        private final Map<List<String>, String> sectionComments = new HashMap<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            // Popping more levels than are open throws IndexOutOfBoundsException from the list;
            // Forge's Builder checks the count first and throws IllegalArgumentException.
            for (int i = 0; i < count; i++) currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value, String range) {
            if (range != null) value.comment = value.comment == null ? range : value.comment + "\n" + range;
            values.add(value);
            comment = null;
            return value;
        }

        private List<String> path(String name) {
            List<String> p = new ArrayList<>(currentPath);
            p.addAll(Arrays.asList(name.split("\\.")));
            return p;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> type = defaultValue.getClass();
            return add(new ConfigValue<T>(path(path), comment, defaultValue, raw -> type.isInstance(raw) ? raw : null), null);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), comment, defaultValue), null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), comment, defaultValue, min, max), range(min, max, Integer.MIN_VALUE, Integer.MAX_VALUE));
        }

        public LongValue defineInRange(String path, long defaultValue, long min, long max) {
            return add(new LongValue(path(path), comment, defaultValue, min, max), range(min, max, Long.MIN_VALUE, Long.MAX_VALUE));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(path), comment, defaultValue, min, max), range(min, max, -Double.MAX_VALUE, Double.MAX_VALUE));
        }

        private static String range(Object min, Object max, Object lowest, Object highest) {
            if (max.equals(highest)) return "Range: > " + min;
            if (min.equals(lowest)) return "Range: < " + max;
            return "Range: " + min + " ~ " + max;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, sectionComments);
        }
    }

    public static class ConfigValue<T> {
        final List<String> path;
        String comment;
        final T defaultValue;
        private final Function<Object, Object> validator;
        ForgeConfigSpec spec;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue, Function<Object, Object> validator) {
            this.path = List.copyOf(path);
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        /** The checked value (typed, a number kept in its range), or null when raw is of the wrong type. */
        Object correct(Object raw) {
            return validator.apply(raw);
        }

        @SuppressWarnings("unchecked")
        void setLoaded(Object v) {
            value = (T) v;
        }

        public List<String> getPath() {
            return path;
        }

        /** The loaded value (the default before the file is loaded). */
        public T get() {
            return value != null ? value : defaultValue;
        }

        public void set(T newValue) {
            if (correct(newValue) == null) throw new IllegalArgumentException("Invalid value " + newValue + " for " + String.join(".", path));
            value = newValue;
        }

        public void save() {
            spec.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, String comment, boolean def) {
            super(path, comment, def, raw -> raw instanceof Boolean ? raw : null);
        }
    }

    private static boolean integral(Object raw) {
        return raw instanceof Integer || raw instanceof Long || raw instanceof Short || raw instanceof Byte;
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, String comment, int def, int min, int max) {
            super(path, comment, def, raw -> integral(raw) ? (int) Math.max(min, Math.min(max, ((Number) raw).longValue())) : null);
        }
    }

    public static class LongValue extends ConfigValue<Long> {
        LongValue(List<String> path, String comment, long def, long min, long max) {
            super(path, comment, def, raw -> integral(raw) ? Math.max(min, Math.min(max, ((Number) raw).longValue())) : null);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, String comment, double def, double min, double max) {
            super(path, comment, def, raw -> raw instanceof Number n && !Double.isNaN(n.doubleValue())
                    ? Math.max(min, Math.min(max, n.doubleValue())) : null);
        }
    }
}
