/*
 * Caches the most recent values of a source Publisher so a subscriber first receives what was
 * already seen. Each subscriber subscribes the source again through its own ReplaySubscriber,
 * while the buffer, the done flag and the stored error belong to the flow and are shared by all of
 * them. Values pass through onNext into the bounded buffer and on downstream; a terminal event
 * marks the flow done, after which every ReplaySubscriber ignores further signals.
 */
package com.smaato.sdk.flow;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

final class ReplayFlow<T> extends Flow<T> {

    private final Publisher<T> source;

    /**
     * Shared by every subscriber; ConcurrentLinkedQueue lets one subscriber add values while
     * another iterates them during replay.
     */
    private final Queue<T> buffer;

    private final long capacity;

    /**
     * Set only after the terminal event is forwarded; volatile so a subscriber on another thread
     * sees it before deciding whether to replay a terminal event.
     */
    private volatile boolean done;

    private volatile Throwable error;

    ReplayFlow(Publisher<T> source, long capacity) {
        this.source = source;
        this.capacity = capacity;
        buffer = new ConcurrentLinkedQueue<>();
    }

    @Override
    final void subscribeActual(Subscriber<? super T> s) {
        if (s == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        source.subscribe(new ReplaySubscriber(s));
    }

    final class ReplaySubscriber implements Subscriber<T> {

        private final Subscriber<? super T> downstream;

        ReplaySubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (s == null) {
                throw new NullPointerException("'s' specified as non-null is null");
            }
            downstream.onSubscribe(s);

            // Replay the buffered values, then the terminal event if the source has finished.
            for (T value : buffer) {
                downstream.onNext(value);
            }

            if (done) {
                if (error != null) {
                    downstream.onError(error);
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public final void onNext(T value) {
            if (value == null) {
                throw new NullPointerException("'value' specified as non-null is null");
            }

            if (done) {
                return;
            }

            boolean added = false;
            try {
                // Drop the oldest value once the buffer is full.
                if (buffer.size() >= capacity) {
                    buffer.remove();
                }
                added = buffer.offer(value);
            } catch (Throwable exception) {
                // Non-fatal failures from the buffer are sent downstream as errors and the value
                // is not forwarded, since added stays false.
                Exceptions.throwIfFatal(exception);
                downstream.onError(exception);
            }

            if (added) {
                downstream.onNext(value);
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (error == null) {
                throw new NullPointerException("'e' specified as non-null is null");
            }
            if (done) {
                return;
            }

            downstream.onError(error);
            // The error is kept so later subscribers receive it after replay; any signal after
            // this point is dropped.
            done = true;
            ReplayFlow.this.error = error;
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            downstream.onComplete();
            done = true;
        }
    }
}
