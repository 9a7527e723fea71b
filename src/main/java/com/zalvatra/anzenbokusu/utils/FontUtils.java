package com.zalvatra.anzenbokusu.utils;

import android.content.Context;

import com.zalvatra.anzenbokusu.App;

import unnamed.Logger2;

import java.io.IOException;

/**
 * The app's custom font: a .ttf or .otf file under assets/fonts. Screens wrap their context with
 * FontContextWrapper so their text uses it.
 */
public class FontUtils {
    private static final String FONT_DIR = "fonts";

    private FontUtils() {
    }

    /**
     * The asset path of the font ("fonts/xxx.ttf"), or null when the app ships none; a null path
     * keeps the system font.
     */
    public static String getFontPath() {
        Context context = App.getContext();
        if (context == null) {
            return null;
        }
        try {
            String[] names = context.getAssets().list(FONT_DIR);
            if (names == null) {
                return null;
            }
            for (String name : names) {
                String lower = name.toLowerCase(java.util.Locale.US);
                if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                    return FONT_DIR + "/" + name;
                }
            }
        } catch (IOException e) {
            Logger2.e("getFontPath: " + e);
        }
        return null;
    }
}
