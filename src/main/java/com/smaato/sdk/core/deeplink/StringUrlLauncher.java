/*
 * UrlLauncher for a URL string held from construction. Its launchUrl passes that string, the weak
 * context reference and both callbacks to LinkResolver.access$6100.
 */
package com.smaato.sdk.core.deeplink;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class StringUrlLauncher implements UrlLauncher {

    public final String url;

    public StringUrlLauncher(final String url) {
        this.url = url;
    }

    @Override
    public void launchUrl(final WeakReference<Context> context, final Runnable onSuccess, final Runnable fallback) {
        LinkResolver.access$6100(this.url, context, onSuccess, fallback);
    }
}
