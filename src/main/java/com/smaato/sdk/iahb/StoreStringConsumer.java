/*
 * Consumer that passes each accepted string, together with the AtomicReference captured at
 * construction, to SmaatoSdkInAppBidding.storeString.
 */
package com.smaato.sdk.iahb;

import com.smaato.sdk.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class StoreStringConsumer implements Consumer {
    public final AtomicReference reference;

    public StoreStringConsumer(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void accept(Object obj) {
        // A non-String argument fails the cast.
        SmaatoSdkInAppBidding.storeString(this.reference, (String) obj);
    }
}
