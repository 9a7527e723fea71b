/*
 * Defers owner.lookup(key) until call() runs, so a Callable-based caller decides when the lookup
 * happens and receives its result.
 */
package com.smaato.sdk.iahb;

import java.util.concurrent.Callable;

public final class CallableLookup implements Callable {
    public final InAppBiddingHelper owner;
    public final String key;

    public CallableLookup(InAppBiddingHelper owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return this.owner.lookup(this.key);
    }
}
