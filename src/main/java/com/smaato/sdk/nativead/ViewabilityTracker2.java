/*
 * Decides when a native ad view has been visible enough to report each tracked item. For each
 * item, a pre-draw check compares the view's on-screen area with its full area. Impression items
 * emit as soon as 1% is visible. MRC-50 and MRC-100 items emit only after the view has stayed at
 * or above 50% or 100% for a cumulative second, and that timer pauses whenever the view falls
 * below the ratio. Each check disposes the subscription it was given when it emits, and a detach
 * handler is added to the view once every check is registered.
 */
package com.smaato.sdk.nativead;

import static com.smaato.sdk.nativead.NativeAdInternal.ViewabilityType.IMPRESSION;
import static com.smaato.sdk.nativead.NativeAdInternal.ViewabilityType.VIEWABLE_MRC_100;
import static com.smaato.sdk.nativead.NativeAdInternal.ViewabilityType.VIEWABLE_MRC_50;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.HandlerCompat;
import com.smaato.sdk.view.Views;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class ViewabilityTracker2 {

    private final View trackedView;

    ViewabilityTracker2(@NonNull View trackedView) {
        this.trackedView = trackedView;
    }

    // Completes the emitter and releases the subscription.
    static void completeAndDispose(Emitter<?> emitter, Disposable disposable) {
        emitter.onComplete();
        disposable.dispose();
    }

    /**
     * Registers one pre-draw check per viewable, chosen by its viewability type. Items of any
     * other type get no check and are never emitted by this method. The detach handler is added
     * after the loop, once every check is in place.
     */
    public void trackViewables(@NonNull List<NativeAdInternal> viewables, @NonNull Emitter<? super NativeAdInternal> emitter) throws Throwable {
        for (NativeAdInternal viewable : viewables) {
            if (IMPRESSION == viewable.getViewabilityType()) {
                Views.doOnPreDraw(trackedView, new InstantCheck(emitter, trackedView, viewable));
            } else if (VIEWABLE_MRC_50 == viewable.getViewabilityType()) {
                Views.doOnPreDraw(trackedView, new DelayedCheck(emitter, trackedView, viewable, 0.5d));
            } else if (VIEWABLE_MRC_100 == viewable.getViewabilityType()) {
                Views.doOnPreDraw(trackedView, new DelayedCheck(emitter, trackedView, viewable, 1.0d));
            }
        }

        Views.doOnDetach(trackedView, new EmitterDisposableConsumer(emitter));
    }

    @NonNull
    final Flow<NativeAdInternal> createFlow(@NonNull final List<NativeAdInternal> viewables) {
        // This tracker and the list are wrapped in a ListEmitterAction, which Flow.create uses as
        // the source of the returned flow.
        return Flow.create(new ListEmitterAction(this, viewables));
    }

    static abstract class VisibilityCheck implements Consumer<Disposable> {

        /**
         * Reused by every check, so each pre-draw fills the same Rect instead of allocating a new
         * one.
         */
        private final Rect visibleRect = new Rect();

        private final View view;
        private final double minVisibleRatio;

        VisibilityCheck(View view, double minVisibleRatio) {
            this.view = view;
            this.minVisibleRatio = minVisibleRatio;
        }

        @Override
        public void accept(Disposable disposable) {
            // Zero-sized views return here before any ratio is computed, so viewSquare is never
            // zero in the division below.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                // not shown
                return;
            }

            // If the view is not shown or has no on-screen rectangle, neither callback runs, so a
            // running DelayedCheck timer is not paused in that case.
            if (view.isShown() && view.getGlobalVisibleRect(visibleRect)) {
                final int visibleRectSquare = visibleRect.width() * visibleRect.height();
                final int viewSquare = view.getWidth() * view.getHeight();

                // Example: a 200x100 view with 200x50 visible gives 10000 / 20000 = 0.5. That
                // passes a 0.5 threshold but leads to onHidden for a 1.0 threshold.
                if (((double) visibleRectSquare / viewSquare) >= minVisibleRatio) {
                    onShown(disposable);
                } else {
                    onHidden(disposable);
                }
            }
        }

        /**
         * Callback for a case when the visible part of the view reaches the required ratio
         */
        abstract void onShown(Disposable disposable);

        /**
         * Callback for a case when the view is shown but its visible part is below the required ratio
         */
        void onHidden(Disposable disposable) {
        }
    }

    static final class InstantCheck extends VisibilityCheck {

        private final Emitter<? super NativeAdInternal> emitter;
        private final NativeAdInternal viewable;

        InstantCheck(@NonNull Emitter<? super NativeAdInternal> emitter, @NonNull View view, NativeAdInternal viewable) {
            // A 0.01 threshold requires at least 1% of the view's area to be on screen.
            super(view, 0.01d);
            this.emitter = emitter;
            this.viewable = viewable;
        }

        @Override
        final void onShown(@NonNull Disposable disposable) {
            // Emits the item, then disposes the pre-draw subscription this check was handed.
            emitter.onNext(viewable);
            disposable.dispose();
        }
    }

    static final class DelayedCheck extends VisibilityCheck implements Runnable {
        private final Emitter<? super NativeAdInternal> emitter;
        private final NativeAdInternal viewable;

        /**
         * The most recent subscription seen when the timer started or paused; run disposes it
         * before emitting.
         */
        private Disposable pendingDisposable;

        /**
         * Delayed runs are posted to the main looper, so run executes on the main thread.
         */
        private final Handler handler = HandlerCompat.create(Looper.getMainLooper());

        private long startTimeMillis = 0;
        /**
         * Holds visible time carried across pauses, so the one-second requirement is cumulative
         * rather than continuous.
         */
        private long elapsedMillis = 0;

        DelayedCheck(@NonNull Emitter<? super NativeAdInternal> emitter, @NonNull View view, NativeAdInternal viewable, double minVisibleRatio) {
            super(view, minVisibleRatio);
            this.emitter = emitter;
            this.viewable = viewable;
        }

        @Override
        final void onHidden(@NonNull Disposable disposable) {
            // Only a running timer is paused: the pending run is cancelled and the visible span so
            // far is added to elapsedMillis.
            if (startTimeMillis != 0) {
                pendingDisposable = disposable;
                handler.removeCallbacks(this);
                elapsedMillis += System.currentTimeMillis() - startTimeMillis;
                // zero value means timer stopped
                startTimeMillis = 0;
            }
        }

        @Override
        final void onShown(@NonNull Disposable disposable) {
            // Ignored while a timer is already running, so repeated pre-draws neither restart nor
            // double-post it.
            if (startTimeMillis == 0) {
                pendingDisposable = disposable;
                // zero value means the timer is not running

                final long delay = TimeUnit.SECONDS.toMillis(1) - elapsedMillis;
                // Example: visible for 600 ms, then hidden, then visible again gives a delay of
                // 1000 - 600 = 400 ms.
                if (delay > 0) {
                    startTimeMillis = System.currentTimeMillis(); // this value is not zero anymore
                    handler.postDelayed(this, delay);
                } else {
                    // elapsedMillis already reached 1 sec
                    run();
                }
            }
        }

        @Override
        public final void run() {
            final Disposable pendingDisposable = this.pendingDisposable;
            if (pendingDisposable != null) { // always true
                pendingDisposable.dispose();
            }

            // Emits only after the stored subscription has been disposed.
            emitter.onNext(viewable);
        }
    }
}
