/* Spigot 替身：外掛主類別, 名稱與資料夾由載入者設定 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class JavaPlugin {

    private String name;

    private File dataFolder;

    public void onEnable() {
    }

    public void onDisable() {
    }

    /*jar 內的檔案*/
    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }
}
