/*
 * Runs a callback once the garbage collector has found an object unreachable. listenToObject wraps
 * the object in a phantom reference tied to a shared queue and maps that reference to its
 * callback. A background thread started by the constructor polls the queue every 100 ms, removes
 * the callback for each enqueued reference and runs it. The map is guarded by this instance's
 * monitor, because callers write it and the cleanup thread reads it.
 */
package com.smaato.sdk.core.util.memory;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

final class ReferenceLeakProtection implements LeakProtection {

    private final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /**
     * Keeping each LeakReference as a key here also keeps the reference object reachable, which a
     * phantom reference needs in order to be enqueued.
     */
    private final Map<LeakReference, Runnable> runnables = new HashMap<>();

    ReferenceLeakProtection() {
        // processReferences loops forever, so each instance starts its own thread that never
        // returns.
        new Thread(new CleanupRunnable(this)).start();
    }

    private Runnable takeRunnable(LeakReference ref) {
        synchronized (this) {
            return runnables.remove(ref);
        }
    }

    public void processReferences() {
        while (true) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // ignore
            }

            LeakReference ref;
            // Drains every reference enqueued since the last pass before sleeping again.
            while ((ref = (LeakReference) referenceQueue.poll()) != null) {
                // The cleared flag stops a callback from running twice for the same reference.
                if (!ref.cleared) {
                    ref.cleared = true;
                    Runnable runnable = takeRunnable(ref);
                    if (runnable != null) {
                        runnable.run();
                    }

                    // Clears the referent once its callback has run.
                    ref.clear();
                }
            }
        }

    }

    @Override
    public void listenToObject(Object object, Runnable runnable) {
        synchronized (this) {
            LeakReference leakReference = new LeakReference(object, referenceQueue);
            runnables.put(leakReference, runnable);
        }
    }

    final static class LeakReference<T> extends PhantomReference<T> {

        private boolean cleared;

        private LeakReference(T referent, ReferenceQueue<? super T> q) {
            super(referent, q);
        }
    }
}
