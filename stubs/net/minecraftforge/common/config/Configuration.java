// Stand-in for Forge's Configuration (host code): boolean entries by category in a plain text
// file, read when it is built and written by save(), in this form:
//   general {
//       # comment
//       B:"key"=false
//   }
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configuration {
    /**
     * Only boolean entries of the form B:"key"=value are read, unlike Forge's Configuration, which
     * also reads other types such as I: and S:; any such lines are dropped here and lost on the
     * next save.
     */
    private static final Pattern ENTRY = Pattern.compile("B:\"(.*)\"=(.*)");
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (!file.isFile()) {
            return;
        }
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                Matcher entry = ENTRY.matcher(line);
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && entry.matches()) {
                    categories.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(entry.group(1), new Property(entry.group(2).trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The entry, added with the default value when the file did not hold it. */
    public Property get(String category, String key, boolean defaultValue, String comment) {
        Map<String, Property> entries = categories.computeIfAbsent(category, c -> new LinkedHashMap<>());
        Property property = entries.get(key);
        if (property == null) {
            property = new Property(String.valueOf(defaultValue));
            entries.put(key, property);
            changed = true;
        }
        property.comment = comment;
        return property;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add("# Configuration file");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            lines.add("");
            lines.add(category.getKey() + " {");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                if (entry.getValue().comment != null) {
                    lines.add("    # " + entry.getValue().comment);
                }
                lines.add("    B:\"" + entry.getKey() + "\"=" + entry.getValue().value);
            }
            lines.add("}");
        }
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                Files.createDirectories(dir.toPath());
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
