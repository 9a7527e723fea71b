/*
 * Shared stateless consumer that resets a received ProgressBar through the browser activity's
 * static resetProgressBar helper; the single instance is INSTANCE, as construction is private.
 */
package com.smaato.sdk.core.browser;

import android.widget.ProgressBar;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ProgressBarResetConsumer implements Consumer {

    public static final ProgressBarResetConsumer INSTANCE = new ProgressBarResetConsumer();

    private ProgressBarResetConsumer() {
    }

    @Override
    public final void accept(final Object progressBar) {
        SmaatoSdkBrowserActivity.resetProgressBar((ProgressBar) progressBar);
    }
}
