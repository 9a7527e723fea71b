/*
 * A stateless action that asks the given CookieSyncManager to sync cookies. The private
 * constructor leaves the shared INSTANCE as the only instance.
 */
package com.smaato.sdk.core.browser;

import android.webkit.CookieSyncManager;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SyncConsumer implements Consumer<CookieSyncManager> {

    public static final SyncConsumer INSTANCE = new SyncConsumer();

    private SyncConsumer() {
    }

    @Override
    public final void accept(CookieSyncManager cookieSyncManager) {
        cookieSyncManager.sync();
    }
}
