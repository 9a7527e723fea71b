/*
 * Callback that passes each received Throwable, with the message fixed at construction, to
 * NativeAdPresenter.logError.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class ErrorLogAction implements Action1 {
    public final String message;

    public ErrorLogAction(String message) {
        this.message = message;
    }

    @Override
    public final void invoke(final Object throwable) throws Throwable {
        NativeAdPresenter.logError(message, (Throwable) throwable);
    }
}
