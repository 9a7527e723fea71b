/*
 * Defers a call to the static LinkHandlerImpl.launchIntent with a fixed IntentLauncher and Intent
 * until call() runs, so a Callable-based source can launch it lazily.
 */
package com.smaato.sdk.ad;

import android.content.Intent;

import com.smaato.sdk.res.IntentLauncher;

import java.util.concurrent.Callable;

public final class LinkHandlerIntentLaunchCall implements Callable {
    public final IntentLauncher intentLauncher;
    public final Intent deepLinkIntent;

    public LinkHandlerIntentLaunchCall(IntentLauncher intentLauncher, Intent intent) {
        this.intentLauncher = intentLauncher;
        this.deepLinkIntent = intent;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Calling call() twice invokes launchIntent twice with the same pair.
        return LinkHandlerImpl.launchIntent(this.intentLauncher, this.deepLinkIntent);
    }
}
