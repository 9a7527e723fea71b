/*
 * Ties a fixed list position to a click handler, so BaseSafeBoxActivity learns which item's view
 * was clicked.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

/** Forwards a click to BaseSafeBoxActivity.onSafeBoxItemClick(int, View). */
public final class BaseSafeBoxClickListener implements View.OnClickListener {
    public final BaseSafeBoxActivity activity;
    /**
     * Captured when the listener is built; if the list shifts later, this index is not updated.
     */
    public final int position;
    public BaseSafeBoxClickListener(BaseSafeBoxActivity activity, int pos) { this.activity = activity; position = pos; }
    /**
     * Calls onCancelButtonClick with the stored position first and then the clicked view.
     */
    @Override public final void onClick(View v) { activity.onCancelButtonClick(position, v); }
}
