/*
 * Bundles a target reference, a nullable supplier and a countdown latch into a Runnable that hands
 * all three to Threads.supplyToReference when run, so the supply step can execute on another
 * thread.
 */
package com.smaato.sdk.core.util;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceLatchRunnable implements Runnable {
    /**
     * Raw types: neither the reference nor the supplier carries a type parameter, so the compiler
     * does not check that supplied values match the reference.
     */
    @NonNull
    public final AtomicReference reference;
    @NonNull
    public final NullableSupplier supplier;
    @NonNull
    public final CountDownLatch latch;

    public ReferenceLatchRunnable(@NonNull AtomicReference reference, @NonNull NullableSupplier supplier, @NonNull CountDownLatch latch) {
        this.reference = reference;
        this.supplier = supplier;
        this.latch = latch;
    }

    @Override
    public final void run() {
        Threads.supplyToReference(reference, supplier, latch);
    }
}
