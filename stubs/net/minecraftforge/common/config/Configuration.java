// Stand-in for Forge 1.12.2 (stubs/; the game supplies the real class): a config file in Forge's layout,
// read as a person may have edited it and written back with each value's comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

    /**
     * Forge's constructor loads the file at once. This one only keeps the file, so nothing is read
     * until load() is called.
     */
    public Configuration(File file) { this.file = file; }

    /** Reads "category {", "I:key=value" and "}" lines; "#" lines are comments. */
    public void load() {
        categories.clear();
        if (!file.exists()) return;
        try {
            String category = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                int eq = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.equals("}")) {
                    // Any closing brace leaves the category here. Nested categories, which Forge
                    // reads, are not supported.
                    category = null;
                } else if (category != null && !line.startsWith("#") && eq > 0) {
                    String key = line.substring(line.indexOf(':') + 1, eq).trim();
                    category(category).put(key, new Property(line.substring(eq + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error loading " + file, e);
        }
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = get(category, name, defaultValue);
        prop.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
        return Math.max(minValue, Math.min(maxValue, prop.getInt(defaultValue)));
    }

    public Property get(String category, String key, int defaultValue) {
        Property prop = category(category).get(key);
        if (prop == null) {
            prop = new Property(Integer.toString(defaultValue));
            prop.changed = true;
            category(category).put(key, prop);
        }
        return prop;
    }

    public boolean hasChanged() {
        for (Map<String, Property> props : categories.values()) {
            for (Property prop : props.values()) {
                if (prop.changed) return true;
            }
        }
        return false;
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            out.append('\n').append(category.getKey()).append(" {\n");
            for (Map.Entry<String, Property> e : category.getValue().entrySet()) {
                Property prop = e.getValue();
                if (prop.comment != null) out.append("    # ").append(prop.comment).append('\n');
                out.append("    I:").append(e.getKey()).append('=').append(prop.value).append('\n');
                prop.changed = false;
            }
            out.append("}\n");
        }
        try {
            // Forge skips mkdirs when the file has no parent. Here such a file throws a
            // NullPointerException.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Error saving " + file, e);
        }
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }
}
