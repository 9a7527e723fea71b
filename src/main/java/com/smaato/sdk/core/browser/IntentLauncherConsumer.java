/*
 * Holds an intent and a view handler fixed at construction. Each accept call passes that same
 * intent to the handler's startIntent together with the supplied BrowserView.
 */
package com.smaato.sdk.core.browser;

import android.content.Intent;

import com.smaato.sdk.core.util.fi.Consumer;

public final class IntentLauncherConsumer implements Consumer<BrowserView> {

    public final BrowserCallbacks.ViewHandler handler;
    public final Intent intent;

    public IntentLauncherConsumer(BrowserCallbacks.ViewHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public final void accept(BrowserView browserView) {
        // The view comes from the caller of accept, not from this object.
        handler.startIntent(intent, browserView);
    }
}
