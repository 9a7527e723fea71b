/*
 * Action1 that forwards each received UbId, with the consumer captured at construction, to
 * InAppBiddingHelper.notifyUbId.
 */
package com.smaato.sdk.iahb;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.ub.UbId;
import com.smaato.sdk.util.Consumer;

public final class UbIdConsumerAction implements Action1 {
    public final Consumer consumer;

    public UbIdConsumerAction(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void invoke(Object obj) throws Throwable {
        // An argument that is not a UbId fails the cast with ClassCastException.
        InAppBiddingHelper.notifyUbId(this.consumer, (UbId) obj);
    }
}
