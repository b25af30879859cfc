// Stand-in for Bukkit's plugin.yml reader.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public final class PluginDescriptionFile {

    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream) {
        // No check for required name, version or main, unlike Bukkit, which throws
        // InvalidDescriptionException.
        map = new Yaml().load(stream);
    }

    public String getName() {
        return (String) map.get("name");
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public String getMain() {
        return (String) map.get("main");
    }

    public List<String> getAuthors() {
        return (List<String>) map.getOrDefault("authors", Collections.emptyList());
    }

    public List<String> getSoftDepend() {
        return (List<String>) map.getOrDefault("softdepend", Collections.emptyList());
    }

    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) map.getOrDefault("commands", Collections.emptyMap());
    }
}
