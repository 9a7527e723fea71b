/*
 * Click listener that passes the clicked view to SafeBoxActivity.onSafeBoxViewClick and holds only
 * a reference to that activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxViewClickListener2 implements View.OnClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxViewClickListener2(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onSafeBoxViewClick(v);
    }
}
