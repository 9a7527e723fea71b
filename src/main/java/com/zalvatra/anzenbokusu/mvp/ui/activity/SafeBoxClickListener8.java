/*
 * Click listener that passes the clicked view to SafeBoxActivity.onSafeBoxClick and keeps no state
 * besides the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxClickListener8 implements View.OnClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxClickListener8(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onSafeBoxClick(v);
    }
}
