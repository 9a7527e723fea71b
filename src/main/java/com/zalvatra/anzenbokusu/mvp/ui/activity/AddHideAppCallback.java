/*
 * Turns an ad-close callback into a call on one AddHideAppActivity that is fixed when the callback
 * is built.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

/** Calls AddHideAppActivity.onAdDismissed() when the ad is closed. */
public final class AddHideAppCallback implements BaseActivity.AdCloseListener {
    /**
     * This strong reference keeps the activity reachable for as long as the listener is
     * registered.
     */
    public final AddHideAppActivity activity;
    public AddHideAppCallback(AddHideAppActivity activity) { this.activity = activity; }
    @Override public final void onAdClosed() { activity.onAdDismissed(); }
}
