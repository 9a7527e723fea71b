/*
 * Forwards each accepted bid payload, with the bid and reference captured at construction, to
 * SmaatoSdkInAppBidding.handleBidResult.
 */
package com.smaato.sdk.iahb;

import com.smaato.sdk.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class BidResultConsumer implements Consumer {
    public final InAppBid bid;
    public final AtomicReference reference;

    public BidResultConsumer(InAppBid bid, AtomicReference reference) {
        this.bid = bid;
        this.reference = reference;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a BidPayload fails the cast with ClassCastException.
        SmaatoSdkInAppBidding.handleBidResult(this.bid, this.reference, (BidPayload) obj);
    }
}
