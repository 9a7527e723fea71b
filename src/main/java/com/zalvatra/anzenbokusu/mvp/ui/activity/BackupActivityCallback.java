/*
 * Turns an ad-close callback into BackupActivity.startBackupAfterAd on the activity captured at
 * construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

/** Calls BackupActivity.startBackupAfterAd() when the ad is closed. */
public final class BackupActivityCallback implements BaseActivity.AdCloseListener {
    public final BackupActivity activity;
    public BackupActivityCallback(BackupActivity activity) { this.activity = activity; }
    /**
     * The close event carries no data, so the backup starts with only the state the activity
     * already holds.
     */
    @Override public final void onAdClosed() { activity.startBackupAfterAd(); }
}
