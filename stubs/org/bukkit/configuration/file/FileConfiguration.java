// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;
import org.yaml.snakeyaml.Yaml;

/** Keys are kept as whole dotted paths, one line each in config.yml. */
public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file) {
        if (file.exists())
            try {
                values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path)));
    }

    public Options options() {
        // Only copyDefaults exists here. Bukkit's options also hold a header, an indent and a path
        // separator.
        return new Options();
    }

    public class Options {
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    public void save(File file) throws IOException {
        if (copyDefaults)
            defaults.forEach(values::putIfAbsent);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAs(values, null, FlowStyle.BLOCK));
    }
}
