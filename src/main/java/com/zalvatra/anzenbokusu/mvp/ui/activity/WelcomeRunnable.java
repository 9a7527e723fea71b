/*
 * Runnable that calls the welcome screen's migrateEncryptedFiles when run, so the migration
 * happens on whatever thread or handler executes it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class WelcomeRunnable implements Runnable {
    public final WelcomeActivityN activity;

    public WelcomeRunnable(WelcomeActivityN activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.migrateEncryptedFiles();
    }
}
