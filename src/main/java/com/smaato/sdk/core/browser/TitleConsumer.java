/*
 * Applies the title captured at construction to a received BrowserCallbacks through the browser
 * activity's static applyTitle helper.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TitleConsumer implements Consumer {

    public final String title;

    public TitleConsumer(String title) {
        this.title = title;
    }

    @Override
    public final void accept(final Object callbacks) {
        SmaatoSdkBrowserActivity.applyTitle(title, (BrowserCallbacks) callbacks);
    }
}
