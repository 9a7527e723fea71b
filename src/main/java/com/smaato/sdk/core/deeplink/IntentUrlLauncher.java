/*
 * UrlLauncher for one intent fixed at construction. Each launchUrl call forwards that intent, the
 * weakly held context and both callbacks to LinkResolver.access$6200.
 */
package com.smaato.sdk.core.deeplink;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public final class IntentUrlLauncher implements UrlLauncher {

    public final Intent intent;

    public IntentUrlLauncher(final Intent intent) {

        this.intent = intent;
    }

    @Override
    public void launchUrl(final WeakReference<Context> contextWeakReference, final Runnable onSuccess, final Runnable fallback) {
        LinkResolver.access$6200(this.intent, contextWeakReference, onSuccess, fallback);
    }
}
