/*
 * Shared stateless consumer that hides a received ProgressBar through the browser activity's
 * static hideProgressBar helper; the single instance is INSTANCE, as construction is private.
 */
package com.smaato.sdk.core.browser;

import android.widget.ProgressBar;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ProgressBarHideConsumer implements Consumer {

    public static final ProgressBarHideConsumer INSTANCE = new ProgressBarHideConsumer();

    private ProgressBarHideConsumer() {
    }

    @Override
    public final void accept(final Object progressBar) {
        SmaatoSdkBrowserActivity.hideProgressBar((ProgressBar) progressBar);
    }
}
