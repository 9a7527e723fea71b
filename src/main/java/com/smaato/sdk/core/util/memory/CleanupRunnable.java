/*
 * Runnable that hands its thread over to the owner's processReferences loop;
 * ReferenceLeakProtection starts it on a new thread when constructed.
 */
package com.smaato.sdk.core.util.memory;

public final class CleanupRunnable implements Runnable {

    public final ReferenceLeakProtection owner;

    public CleanupRunnable(ReferenceLeakProtection owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.processReferences();
    }
}
