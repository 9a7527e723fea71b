/*
 * Click listener that forwards the clicked view to the safe box activity's onDecryptEncryptBox and
 * keeps no state of its own.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxClickListener3 implements View.OnClickListener {
    public final BaseSafeBoxActivity activity;

    public SafeBoxClickListener3(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onDecryptEncryptBox(view);
    }
}
