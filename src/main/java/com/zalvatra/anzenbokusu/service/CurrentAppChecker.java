package com.zalvatra.anzenbokusu.service;

/**
 * Checks, on the service's executor, whether the app now in the foreground must be locked.
 */
public final class CurrentAppChecker implements Runnable {
    private final AppProcService service;

    public CurrentAppChecker(AppProcService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.checkCurrentApp();
    }
}
