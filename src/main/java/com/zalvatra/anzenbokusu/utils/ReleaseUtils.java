package com.zalvatra.anzenbokusu.utils;

import com.bumptech.glide.Glide;
import com.zalvatra.anzenbokusu.App;

/**
 * Frees what a photo screen leaves behind when it closes.
 */
public class ReleaseUtils {
    private ReleaseUtils() {
    }

    /**
     * Drops the decoded pictures that Glide keeps in memory, so no decrypted picture stays there
     * after the screen that showed it is gone. Must run on the main thread.
     */
    public static void release() {
        if (App.getContext() == null) {
            return;
        }
        Glide.get(App.getContext()).clearMemory();
    }
}
