/*
 * Defers a resolve call: the listener and the atomic reference are paired at construction, and
 * running the task hands that reference to the listener.
 */
package com.smaato.sdk.image.ad;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceRunnable implements Runnable {
    public final ImageAdPresenter.ViewCallbacks.ResolveUrlListener listener;
    public final AtomicReference reference;

    public ReferenceRunnable(ImageAdPresenter.ViewCallbacks.ResolveUrlListener resolveUrlListener, AtomicReference atomicReference) {
        this.listener = resolveUrlListener;
        this.reference = atomicReference;
    }

    @Override
    public final void run() {
        // The reference object itself is passed, not its current value, so the listener reads
        // whatever it holds when the task runs.
        this.listener.resolve(this.reference);
    }
}
