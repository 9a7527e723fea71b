/*
 * Routes clicks from any view it is set on to one safe-box activity handler, which can tell views
 * apart by the view passed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxClickListener implements View.OnClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxClickListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onSafeBoxClick(v);
    }
}
