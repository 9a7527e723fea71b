/*
 * Turns a long press into a call to handleFakeUnlock on FakeLockActivity; its boolean return tells
 * Android whether the long click was consumed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class FakeLockLongClickListener implements View.OnLongClickListener {
    public final FakeLockActivity activity;

    public FakeLockLongClickListener(FakeLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        return activity.handleFakeUnlock(v);
    }
}
