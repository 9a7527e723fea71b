package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ErrorHandling;

/**
 * Stateless, so one shared INSTANCE serves every caller; errors go to logThrowable.
 */
public final class PasswordErrorHandler implements ErrorHandling.ErrorConsumer {
    public static final PasswordErrorHandler INSTANCE = new PasswordErrorHandler();

    private PasswordErrorHandler() {
    }

    @Override
    public final void onError(Throwable throwable) {
        BasePasswordActivityN.logThrowable(throwable);
    }
}
