/*
 * Long-click listener that defers to WebActivity.onWebViewLongClick, whose boolean tells Android
 * whether the long click was consumed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class WebLongClickListener implements View.OnLongClickListener {
    public final WebActivity activity;

    public WebLongClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        return activity.onWebViewLongClick(v);
    }
}
