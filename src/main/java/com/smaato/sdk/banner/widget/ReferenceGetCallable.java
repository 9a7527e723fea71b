/*
 * Callable that reads the shared AtomicReference at call time, not at construction, so it returns
 * whatever Runnable is stored then; a non-Runnable value fails the cast.
 */
package com.smaato.sdk.banner.widget;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceGetCallable implements Callable {

    public final AtomicReference reference;

    public ReferenceGetCallable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final Object call()  {
        return (Runnable) reference.get();
    }
}
