/*
 * Routes long clicks on a view to the activity's handleLongClick, whose boolean result is returned
 * as the listener's consumed flag.
 */
package com.smaato.sdk.core.browser;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    public final SmaatoSdkBrowserActivity activity;

    public LongClickListener(SmaatoSdkBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(final View v) {
        return activity.handleLongClick(v);
    }
}
