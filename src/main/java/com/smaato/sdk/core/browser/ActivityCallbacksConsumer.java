/*
 * Hands a received BrowserCallbacks object to the captured browser activity's attachCallbacks; an
 * argument of any other type fails the cast with ClassCastException.
 */
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ActivityCallbacksConsumer implements Consumer {

    public final SmaatoSdkBrowserActivity activity;

    public ActivityCallbacksConsumer(SmaatoSdkBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object callbacks) {
        activity.attachCallbacks((BrowserCallbacks) callbacks);
    }
}
