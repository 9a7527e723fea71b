/*
 * Takes a URL string and asks the captured view handler to load it; an argument that is not a
 * String fails the cast.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class UrlConsumer implements Consumer {

    public final BrowserCallbacks.ViewHandler listener;

    public UrlConsumer(BrowserCallbacks.ViewHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(final Object url) {
        listener.loadUrl((String) url);
    }
}
