/*
 * Click listener that passes the clicked view to SafeBoxActivity.onSafeBoxOnClick, a separate
 * handler from onSafeBoxClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxOnClickListener implements View.OnClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxOnClickListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onSafeBoxOnClick(v);
    }
}
