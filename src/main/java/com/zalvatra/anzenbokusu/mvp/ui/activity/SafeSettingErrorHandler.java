/*
 * Shared stateless ErrorConsumer that hands any Throwable to the static
 * SafeSettingActivity.onFingerprintError, holding no activity instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ErrorHandling;

public final class SafeSettingErrorHandler implements ErrorHandling.ErrorConsumer {
    public static final SafeSettingErrorHandler INSTANCE = new SafeSettingErrorHandler();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private SafeSettingErrorHandler() {
    }

    @Override
    public final void onError(Throwable e) {
        SafeSettingActivity.onFingerprintError(e);
    }
}
