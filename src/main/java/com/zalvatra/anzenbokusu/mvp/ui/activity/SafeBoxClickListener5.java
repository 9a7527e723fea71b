/*
 * Routes a view click to the safe box screen's onSafeBoxClick, passing the clicked view along
 * unchanged for the screen to handle.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxClickListener5 implements View.OnClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxClickListener5(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSafeBoxClick(view);
    }
}
