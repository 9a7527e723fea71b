/*
 * Binds a URL string and a fallback runnable into a Consumer<Context>. The accept method hands
 * both, together with the supplied context, to LinkResolver.access$5600.
 */
package com.smaato.sdk.core.deeplink;

import android.content.Context;

import com.smaato.sdk.core.util.fi.Consumer;

public final class UrlOpeningConsumer implements Consumer<Context> {

    public final String url;
    public final Runnable fallback;

    public UrlOpeningConsumer(final String url, final Runnable fallback) {

        this.url = url;
        this.fallback = fallback;
    }

    @Override
    public void accept(final Context context) {
        LinkResolver.access$5600(this.url, this.fallback, context);
    }
}
