/*
 * Action1 that hands each received throwable, with the consumer captured at construction, to
 * InAppBiddingHelper.notifyError.
 */
package com.smaato.sdk.iahb;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.util.Consumer;

public final class ErrorConsumerAction implements Action1 {
    public final Consumer consumer;

    public ErrorConsumerAction(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void invoke(Object obj) throws Throwable {
        // An argument that is not a Throwable fails the cast.
        InAppBiddingHelper.notifyError(this.consumer, (Throwable) obj);
    }
}
