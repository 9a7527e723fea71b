/*
 * Turns an item-click callback into a call to SafeBoxActivity.onViewItemClick for the activity
 * captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.ViewClickCallback;
import unnamed.ViewItem;

/** Forwards an item click to SafeBoxActivity.onViewItemClick(View, ViewItem). */
public final class SafeBoxViewClickListener implements ViewClickCallback {
    public final SafeBoxActivity activity;
    public SafeBoxViewClickListener(SafeBoxActivity activity) { this.activity = activity; }
    /**
     * The view and item keep their order and are passed unchanged.
     */
    @Override public final void onItemClick(View v, ViewItem item) { activity.onViewItemClick(v, item); }
}
