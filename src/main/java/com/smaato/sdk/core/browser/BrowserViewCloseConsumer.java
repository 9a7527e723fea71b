/*
 * Shared stateless consumer that asks a received BrowserView to close its browser; an argument of
 * another type fails the cast.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BrowserViewCloseConsumer implements Consumer {

    public static final BrowserViewCloseConsumer INSTANCE = new BrowserViewCloseConsumer();

    private BrowserViewCloseConsumer() {
    }

    @Override
    public final void accept(final Object browserView) {
        ((BrowserView) browserView).closeBrowser();
    }
}
