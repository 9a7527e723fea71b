package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.ErrorHandling;

/**
 * Stateless singleton. Every error goes to the static AppHideSortModeFragment.onFingerprintError,
 * so one instance serves all callers.
 */
public final class AppHideSortModeErrorHandler implements ErrorHandling.ErrorConsumer {
    public static final AppHideSortModeErrorHandler INSTANCE = new AppHideSortModeErrorHandler();

    private AppHideSortModeErrorHandler() {
    }

    @Override
    public final void onError(Throwable th) {
        AppHideSortModeFragment.onFingerprintError(th);
    }
}
