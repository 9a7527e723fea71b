/*
 * Zero-argument flow action that, when invoked, passes its AtomicReference, supplier and
 * CountDownLatch to BlockingUtils.blockingGet. The three objects are stored as given, not copied,
 * so the code that built this action keeps sharing the same reference and latch with that call.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingInvoker implements Action0 {

    public final AtomicReference reference;
    public final NullableSupplier supplier;
    public final CountDownLatch latch;

    public BlockingInvoker(AtomicReference reference, NullableSupplier supplier, CountDownLatch latch) {
        this.reference = reference;
        this.supplier = supplier;
        this.latch = latch;
    }

    @Override
    public final void invoke() throws Throwable {
        BlockingUtils.blockingGet(reference, supplier, latch);
    }
}
