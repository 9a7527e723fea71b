/*
 * Wraps a shared AtomicReference in a Runnable so that running it passes that reference to
 * SmaatoSdkInAppBidding.clearReference.
 */
package com.smaato.sdk.iahb;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearReferenceRunnable implements Runnable {
    public final AtomicReference reference;

    public ClearReferenceRunnable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        SmaatoSdkInAppBidding.clearReference(this.reference);
    }
}
