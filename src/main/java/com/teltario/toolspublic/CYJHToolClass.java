/*
 * Tools shared by the platform adapters; readPropertites loads a settings file from the assets.
 */
package com.teltario.toolspublic;

import android.content.Context;

import com.teltario.msdk.CYJHBaseCore;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class CYJHToolClass {
    /**
     * Loads the asset of exactly that name as a properties file; one that can't be read gives
     * empty Properties.
     */
    public static Properties readPropertites(Context context, String name) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(name)) {
            properties.load(in);
        } catch (IOException e) {
            CYJHBaseCore.sendLog("读取配置失败 " + name + ": " + e);
        }
        return properties;
    }
}
