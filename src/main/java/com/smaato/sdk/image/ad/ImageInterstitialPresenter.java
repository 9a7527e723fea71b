/*
 * Presents a static image interstitial ad: it builds the content view, drives the interactor's
 * state machine with events, and forwards outcomes to a listener that is held only weakly.
 * Construction alone registers the state listener and impression callback and then sends
 * INITIALISE, so the state machine starts before any view exists. getAdContentView wires a click
 * listener through a shared reference that is filled right after the view is built. It also stores
 * a visibility tracker in trackerRef, sends ADDED_ON_SCREEN on attach, destroys the tracker on
 * detach and starts the close timer on the first pre-draw. onDestroy sends DESTROY, stops url
 * resolving and drops the listener.
 */
package com.smaato.sdk.image.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.util.notifier.TimerUtils;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

final class ImageInterstitialPresenter extends BaseAdPresenter implements InterstitialAdPresenter {

    @NonNull
    private final VisibilityTrackerCreator trackerCreator;
    @NonNull
    final ImageAdInteractor interactor;
    @NonNull
    private final Timer.Listener timerListener;
    @NonNull
    final Logger logger;
    @NonNull
    private final Timer timer;
    @NonNull
    final AppBackgroundDetector appBackgroundDetector;

    /**
     * Holds the tracker of the latest content view; detach reads it to destroy the tracker, and a
     * later getAdContentView call overwrites it.
     */
    private final AtomicReference<VisibilityTracker> trackerRef = new AtomicReference<>();
    @NonNull
    WeakReference<InterstitialAdPresenter.Listener> listenerRef = new WeakReference<>(null);

    @NonNull
    private StateMachine.Listener<AdStateMachine.State> stateListener;

    ImageInterstitialPresenter(@NonNull Logger logger,
                               @NonNull ImageAdInteractor interactor,
                               @NonNull VisibilityTrackerCreator trackerCreator,
                               @NonNull Timer timer,
                               @NonNull AppBackgroundDetector appBackgroundDetector) {
        super(interactor);
        this.logger = Objects.requireNonNull(logger);
        this.interactor = Objects.requireNonNull(interactor);
        this.trackerCreator = Objects.requireNonNull(trackerCreator);
        this.appBackgroundDetector = Objects.requireNonNull(appBackgroundDetector);
        // Reads the ad object through the interactor, so a close interval in the ad request
        // overrides the injected timer.
        this.timer = createCloseTimer(interactor, timer);
        this.timerListener = new ImageAdTimerListener(this);
        this.stateListener = new ImageAdStateListener(this, interactor, logger);
        // Registered before INITIALISE is sent, so the listener can observe that first transition.
        interactor.addStateListener(this.stateListener);
        interactor.setOnImpressionTriggered(new ImageAdCallbackRelay(this));
        interactor.onEvent(AdStateMachine.Event.INITIALISE);
    }

    // Uses the ad request's close interval (in seconds) when it is set and positive, otherwise the given timer.
    private static Timer createCloseTimer(@NonNull ImageAdInteractor interactor, @NonNull Timer timer) {
        // The catch covers a null anywhere in the call chain, including a null interval failing to
        // unbox at the comparison; the injected timer is then used.
        try {
            final Integer intervalInSeconds = interactor.getAdObject().getSomaApiContext().getApiAdRequest().getDisplayAdCloseInterval();
            if (intervalInSeconds > 0) {
                // For example, an interval of 5 seconds gives a single timer of 5 * 1000 = 5000
                // ms; zero or negative values fall through to the injected timer.
                return TimerUtils.createSingleTimer(intervalInSeconds * 1000);
            }
        } catch (NullPointerException ignore) {
        }
        return Objects.requireNonNull(timer);
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final void onCloseClicked() {

       Objects.onNotNull(listenerRef.get(), new CloseButtonConsumer(this));
    }

    @Override
    @NonNull
    public final AdContentView getAdContentView(@NonNull Context context) {
        // The click listener needs the reference before the view exists, so it starts empty and is
        // set as soon as create returns.
        final AtomicReference<StaticImageAdContentView> ref = new AtomicReference<>(null);
        final ImageInterstitialPresenter$ClickListener clickListener = new ImageInterstitialPresenter$ClickListener(this, ref);

        final StaticImageAdContentView contentView =
                StaticImageAdContentView.create(context, interactor.getAdObject(), clickListener);
        ref.set(contentView);

        final VisibilityTracker tracker = trackerCreator.createTracker(
                contentView, new VisibilityTrackerConsumer(this));
        trackerRef.set(tracker);

        // Attach and detach drive the state machine and the tracker's lifetime.
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewAttachedToWindow(View view) {
                interactor.onEvent(AdStateMachine.Event.ADDED_ON_SCREEN);
            }

            @Override
            @SuppressLint("SyntheticAccessor")
            public final void onViewDetachedFromWindow(View view) {
                // The listener removes itself so the tracker teardown runs at most once for this
                // view.
                view.removeOnAttachStateChangeListener(this);
                Objects.onNotNull(trackerRef.get(), new VisibilityTrackerInnerConsumer(this));
            }

            @SuppressLint("SyntheticAccessor")
            public void destroyTracker(@NonNull VisibilityTracker tracker) {
                // Clearing trackerRef before destroy means a later detach finds no tracker to
                // destroy again.
                trackerRef.set(null);
                tracker.destroy();
            }

        });

        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                // Removing itself on the first pre-draw means the close timer starts once per
                // content view; returning true lets the frame draw.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                timer.start(timerListener);
                return true;
            }
        });

        return contentView;
    }

    @Override
    public final void setFriendlyObstructionView(View view) {
    }

    @Override
    public final void setListener(@NonNull InterstitialAdPresenter.Listener listener) {
        // Replaces any earlier listener; only a weak reference is kept, so the presenter does not
        // keep the caller alive.
        listenerRef = new WeakReference<>(listener);
    }

    @SuppressLint("SyntheticAccessor")
    public final void notifyClose(@NonNull InterstitialAdPresenter.Listener listener) {
        listener.onClose(ImageInterstitialPresenter.this);
    }

    @SuppressLint("SyntheticAccessor")
    public final void notifyAdImpressed(@NonNull InterstitialAdPresenter.Listener listener) {
        listener.onAdImpressed(ImageInterstitialPresenter.this);
    }

    @SuppressLint("SyntheticAccessor")
    public final void notifyAdClicked(@NonNull InterstitialAdPresenter.Listener listener) {
        listener.onAdClicked(ImageInterstitialPresenter.this);
    }

    @SuppressLint("SyntheticAccessor")
    public final void notifyListenerClosed() {
        Objects.onNotNull(listenerRef.get(), new PresenterListenerConsumer(ImageInterstitialPresenter.this));
    }

    @SuppressLint("SyntheticAccessor")
    public void onStateChanged(@NonNull ImageAdInteractor imageAdInteractor, @NonNull Logger logger, @NonNull AdStateMachine.State oldState, @NonNull AdStateMachine.State newState, @NonNull Metadata metadata) {
        // Only TO_BE_DELETED and CLICKED cause work; the other listed states are deliberately
        // ignored.
        switch (newState) {
            case ON_SCREEN:
            case COMPLETE:
            case IMPRESSED:
            case CREATED:
            case INIT:
                break;
            case TO_BE_DELETED:
                // Uses the presenter's own stored listener, so this presenter stops receiving
                // state changes once the ad is to be deleted.
                imageAdInteractor.removeStateListener(this.stateListener);
                break;
            case CLICKED:
                Objects.onNotNull(listenerRef.get(), new InterstitialPresenterConsumer(ImageInterstitialPresenter.this));
                break;
            default:
                // Any state not listed above is logged as an error, not thrown.
                logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
        }
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final void onDestroy() {
        // Sends DESTROY first, then stops any click url resolution a tap may have started, then
        // drops the listener so late callbacks find nobody to notify.
        interactor.onEvent(AdStateMachine.Event.DESTROY);
        interactor.stopUrlResolving();
        listenerRef.clear();
    }

    @SuppressLint("SyntheticAccessor")
    public final void onImpressionTriggered() {
        // Turns an impression callback into the IMPRESSION event on the interactor's state
        // machine.
        interactor.onEvent(AdStateMachine.Event.IMPRESSION);
    }

    @SuppressLint("SyntheticAccessor")
    public final void notifyAdStarted() {
        Objects.onNotNull(listenerRef.get(), AdStartedConsumer.INSTANCE);
    }

}
