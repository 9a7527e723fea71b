/*
 * Implements BaseActivity's ad close callback by calling handleAdClosed on the DecryptFileActivity
 * given at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

/**
 * Ad close listener for DecryptFileActivity.
 */
public final class DecryptFileAdCloseListener implements BaseActivity.AdCloseListener {

    /**
     * Held for as long as this listener lives, which keeps the activity reachable too.
     */
    public final DecryptFileActivity activity;

    public DecryptFileAdCloseListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.handleAdClosed();
    }
}
