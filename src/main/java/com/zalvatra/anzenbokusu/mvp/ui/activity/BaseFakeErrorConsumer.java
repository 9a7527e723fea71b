/*
 * Routes any Throwable given to this ErrorHandling consumer to the static
 * BaseFakeActivity.onFingerprintError. It holds no state, so the one shared instance serves every
 * caller.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ErrorHandling;

public final class BaseFakeErrorConsumer implements ErrorHandling.ErrorConsumer {
    public static final BaseFakeErrorConsumer instance = new BaseFakeErrorConsumer();
    private BaseFakeErrorConsumer() {}
    @Override
    public final void onError(Throwable throwable) {
        BaseFakeActivity.onFingerprintError(throwable);
    }
}
