/*
 * Applies the activity's progress bar setup to a received ProgressBar, passing along the view id
 * captured at construction, through SmaatoSdkBrowserActivity.configureProgressBar.
 */
package com.smaato.sdk.core.browser;

import android.widget.ProgressBar;

import com.smaato.sdk.core.util.fi.Consumer;

public final class IntProgressBarConsumer implements Consumer {

    public final int viewId;

    public IntProgressBarConsumer(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final void accept(final Object progressBar) {
        SmaatoSdkBrowserActivity.configureProgressBar(viewId, (ProgressBar) progressBar);
    }
}
