/*
 * Forwards every click on the view it is set on to onSafeBoxClick on the safe box activity,
 * passing the clicked view along.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxClickListener6 implements View.OnClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxClickListener6(SafeBoxActivity safeBoxActivity) {
        this.activity = safeBoxActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSafeBoxClick(view);
    }
}
