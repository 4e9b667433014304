/*
 * Loads a key=value properties file from the app's assets. try-with-resources closes the stream
 * even when loading fails. A missing file or a read error reaches the caller as IOException.
 */
package com.ralrirex.mobile.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads configuration files shipped in the app's assets.
 */
public class AssetsUtil {

    public static Properties getAssetPropConfig(Context context, String fileName) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(fileName)) {
            properties.load(in);
        }
        return properties;
    }
}
