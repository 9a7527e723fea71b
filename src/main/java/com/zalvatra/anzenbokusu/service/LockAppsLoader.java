package com.zalvatra.anzenbokusu.service;

/**
 * Loads the locked apps into AppProcService's tables; run on a background thread when the service
 * starts.
 */
public final class LockAppsLoader implements Runnable {
    public static final LockAppsLoader INSTANCE = new LockAppsLoader();

    private LockAppsLoader() {
    }

    @Override
    public void run() {
        AppProcService.loadLockApps();
    }
}
