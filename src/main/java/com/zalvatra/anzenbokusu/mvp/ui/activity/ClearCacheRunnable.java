/*
 * Stateless Runnable that clears the app cache through CacheUtils, so one shared INSTANCE serves
 * every caller.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.CacheUtils;

public final class ClearCacheRunnable implements Runnable {
    public static final ClearCacheRunnable INSTANCE = new ClearCacheRunnable();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private ClearCacheRunnable() {
    }

    @Override
    public final void run() {
        CacheUtils.clearCache();
    }
}
