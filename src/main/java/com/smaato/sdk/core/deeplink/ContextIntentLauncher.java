/*
 * Wraps an intent and a fallback runnable in a Consumer<Context>. When a context arrives, accept
 * passes the intent, the fallback and that context to LinkResolver.access$5900.
 */
package com.smaato.sdk.core.deeplink;

import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ContextIntentLauncher implements Consumer<Context> {

    public final Intent intent;
    public final Runnable fallback;

    public ContextIntentLauncher(final Intent intent, final Runnable fallback) {

        this.intent = intent;
        this.fallback = fallback;
    }


    @Override
    public void accept(final Context c) {
        LinkResolver.access$5900(this.intent, this.fallback, c);
    }
}
