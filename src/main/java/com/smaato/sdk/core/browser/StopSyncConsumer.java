/*
 * A stateless action that stops cookie syncing on whichever CookieSyncManager it is given.
 */
package com.smaato.sdk.core.browser;

import android.webkit.CookieSyncManager;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StopSyncConsumer implements Consumer<CookieSyncManager> {

    public static final StopSyncConsumer INSTANCE = new StopSyncConsumer();

    /**
     * Private, so the shared INSTANCE is the only instance.
     */
    private StopSyncConsumer() {
    }

    @Override
    public final void accept(CookieSyncManager cookieSyncManager) {
        cookieSyncManager.stopSync();
    }
}
