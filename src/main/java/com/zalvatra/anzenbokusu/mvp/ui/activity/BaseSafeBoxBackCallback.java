/*
 * Lets the safe box base screen react when an ad closes, by forwarding the close event to its
 * onAdDismissed method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

public final class BaseSafeBoxBackCallback implements BaseActivity.AdCloseListener {
    public final BaseSafeBoxActivity activity;

    public BaseSafeBoxBackCallback(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.onAdDismissed();
    }
}
