/*
 * A view click listener that hands each clicked view to SafeBoxActivity.onSafeBoxClick, so one
 * instance can serve several views, told apart by the view passed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

/**
 * Forwards view clicks to {@link SafeBoxActivity}.
 */
public final class SafeBoxViewClickListener3 implements View.OnClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxViewClickListener3(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onSafeBoxClick(v);
    }
}
