/*
 * Passes each throwable it receives to InAppBiddingHelper.logError.
 */
package com.smaato.sdk.iahb;

import com.smaato.sdk.flow.Action1;

public final class ErrorLoggerAction implements Action1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ErrorLoggerAction INSTANCE = new ErrorLoggerAction();

    private ErrorLoggerAction() {
    }

    @Override
    public final void invoke(Object obj) throws Throwable {
        InAppBiddingHelper.logError((Throwable) obj);
    }
}
