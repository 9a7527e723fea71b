package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.ErrorHandling;

/**
 * Holds no state, so one shared INSTANCE serves all callers; each error goes to
 * AppHideFragment.onFingerprintError.
 */
public final class AppHideErrorHandler implements ErrorHandling.ErrorConsumer {
    public static final AppHideErrorHandler INSTANCE = new AppHideErrorHandler();

    private AppHideErrorHandler() {
    }

    @Override
    public final void onError(Throwable throwable) {
        com.zalvatra.anzenbokusu.mvp.ui.fragment.AppHideFragment.onFingerprintError(throwable);
    }
}
