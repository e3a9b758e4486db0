/* Spigot 替身：以 snakeyaml 讀取的 YAML 設定, 路徑以 "." 分隔 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.yaml.snakeyaml.Yaml;

@RequiredArgsConstructor
public class FileConfiguration {

    private final Map<?, ?> root;

    /**
     * Read and YAML errors propagate here, while Bukkit's YamlConfiguration.loadConfiguration logs
     * them and returns an empty configuration.
     */
    public static FileConfiguration loadConfiguration(File file) throws IOException {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            Map<?, ?> map = new Yaml().load(reader);
            return new FileConfiguration(map == null ? Map.of() : map);
        }
    }

    /*"" 為最上層*/
    public Object get(String path) {
        Object node = root;
        for (String key : path.isEmpty() ? new String[0] : path.split("\\.")) {
            if (!(node instanceof Map<?, ?> map)) {
                return null;
            }
            node = map.entrySet().stream().filter(entry -> String.valueOf(entry.getKey()).equals(key))
                    .map(Map.Entry::getValue).findFirst().orElse(null);
        }
        return node;
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value == null ? def : String.valueOf(value);
    }

    public double getDouble(String path, double def) {
        return get(path) instanceof Number number ? number.doubleValue() : def;
    }

    /*路徑下的鍵, 依檔案順序*/
    public List<String> getKeys(String path) {
        return get(path) instanceof Map<?, ?> map ? map.keySet().stream().map(String::valueOf).toList() : List.of();
    }
}
