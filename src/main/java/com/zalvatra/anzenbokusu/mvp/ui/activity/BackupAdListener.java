package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

/**
 * The backup screen's interstitial listener: when the ad is closed the screen goes on through
 * onAdDismissed (which finishes it if the ad was shown on the way out).
 */
public final class BackupAdListener implements BaseActivity.AdCloseListener {
    public final BackupActivity activity;

    public BackupAdListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.onAdDismissed();
    }
}
