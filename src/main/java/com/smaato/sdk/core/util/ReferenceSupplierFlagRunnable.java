/*
 * Bundles a target reference, a supplier and a shared flag into a Runnable that hands all three to
 * Threads.supplyToReferenceConditionally when run, deferring the supply step to whichever thread
 * runs the task.
 */
package com.smaato.sdk.core.util;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSupplierFlagRunnable implements Runnable {
    /**
     * Raw types: the reference and supplier carry no type parameters, so the compiler does not
     * check that the supplied value fits the reference.
     */
    @NonNull
    public final AtomicReference reference;
    @NonNull
    public final Supplier supplier;
    /**
     * The same AtomicBoolean instance is kept, so changes made by other holders are visible when
     * the task runs.
     */
    @NonNull
    public final AtomicBoolean flag;

    public ReferenceSupplierFlagRunnable(@NonNull AtomicReference reference,
                                         @NonNull Supplier supplier,
                                         @NonNull AtomicBoolean flag) {
        this.reference = reference;
        this.supplier = supplier;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Threads.supplyToReferenceConditionally(reference, supplier, flag);
    }
}
