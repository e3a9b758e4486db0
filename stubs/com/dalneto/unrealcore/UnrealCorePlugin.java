/* UnrealCore 小型替代實作：外掛的設定檔與日誌 */
package com.dalneto.unrealcore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

@Getter
@RequiredArgsConstructor
public class UnrealCorePlugin {

    private final JavaPlugin javaPlugin;

    public void createConfig() {
        getYmlFile("config.yml");
    }

    /*資料夾沒有該檔時先寫入 jar 內的預設檔, 之後都從資料夾讀取*/
    public FileConfiguration getYmlFile(String name) {
        File file = new File(javaPlugin.getDataFolder(), name);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream defaults = javaPlugin.getResource(name)) {
                    Files.copy(defaults, file.toPath());
                }
            }
            return FileConfiguration.loadConfiguration(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void sendLogger(String message) {
        System.out.println("[" + javaPlugin.getName() + "] " + message);
    }
}
