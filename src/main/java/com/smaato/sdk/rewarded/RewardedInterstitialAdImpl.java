/*
 * Presents a RewardedAdPresenter as a RewardedInterstitialAd. The id getters read the presenter
 * directly, while the availability check, showing and close-button changes go through Threads
 * helpers on the injected handler. Showing checks that the presenter is valid, stores it in the
 * repository under an id from adIdSupplier, and starts RewardedInterstitialAdActivity with that id
 * and the current closeButtonEnabled flag. Presenter callbacks arrive at the inner
 * PresenterListener, which wraps each one in a small task for the handler; those tasks call the
 * listener's notify methods, which report to the EventListener with this ad as the source.
 */
package com.smaato.sdk.rewarded;

import android.content.Context;
import android.os.Handler;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;

final class RewardedInterstitialAdImpl extends RewardedInterstitialAd {

    private final Context context;
    private final Handler handler;
    private final Logger logger;
    private final RewardedAdPresenter presenter;
    private final EventListener eventListener;
    private final RetainedAdPresenterRepository adRepository;
    private final Supplier<String> adIdSupplier;
    /**
     * This flag is read only when the activity is started, so it must be set before showAdInternal
     * runs for it to reach the activity.
     */
    private boolean closeButtonEnabled = false;

    /**
     * One instance is created per ad and registered with the presenter in the constructor. Its
     * methods reach the outer handler and eventListener fields.
     */
    private final RewardedAdPresenter.Listener presenterListener = new PresenterListener();

    // Forwards presenter callbacks to the event listener on the handler thread.
    final class PresenterListener implements RewardedAdPresenter.Listener {
        @Override
        public final void onAdImpressed(final AdPresenter source) {
            // no-op
        }

        @Override
        public final void onAdError(final AdPresenter source) {
            // In this callback and the ones below, the source argument is ignored; every event is
            // reported for this ad.
            Threads.ensureInvokedOnHandlerThread(handler, new ErrorTask(this));
        }

        @Override
        public final void onAdClicked(final AdPresenter source) {
            Threads.ensureInvokedOnHandlerThread(handler, new RewardedInterstitialClickTask(this));
        }

        @Override
        public final void onTTLExpired(final AdPresenter source) {
            Threads.ensureInvokedOnHandlerThread(handler, new RewardedInterstitialDismissTask(this));
        }

        @Override
        public final void onStart(final RewardedAdPresenter source) {
            Threads.ensureInvokedOnHandlerThread(handler, new RewardedInterstitialStartedTask(this));
        }

        @Override
        public final void onCompleted(final RewardedAdPresenter source) {
            Threads.ensureInvokedOnHandlerThread(handler, new RewardedInterstitialRewardTask(this));
        }

        @Override
        public final void onClose(final RewardedAdPresenter source) {
            Threads.ensureInvokedOnHandlerThread(handler, new RewardedInterstitialCloseTask(this));
        }

        public void notifyError() {
            // The error always arrives as RewardedError.INTERNAL_ERROR, because the presenter
            // callback carries no error detail.
            eventListener.onAdError(RewardedInterstitialAdImpl.this, RewardedError.INTERNAL_ERROR);
        }

        public void notifyClicked() {
            eventListener.onAdClicked(RewardedInterstitialAdImpl.this);
        }

        public void notifyTtlExpired() {
            eventListener.onAdTTLExpired(RewardedInterstitialAdImpl.this);
        }

        public void notifyStarted() {
            eventListener.onAdStarted(RewardedInterstitialAdImpl.this);
        }

        public void notifyReward() {
            eventListener.onAdReward(RewardedInterstitialAdImpl.this);
        }

        public void notifyClosed() {
            eventListener.onAdClosed(RewardedInterstitialAdImpl.this);
        }
    }

    RewardedInterstitialAdImpl(Context context,
                               Handler handler,
                               Logger logger,
                               RewardedAdPresenter presenter,
                               EventListener eventListener,
                               RetainedAdPresenterRepository adRepository,
                               Supplier<String> adIdSupplier) {
        // A null dependency stops construction here, before the presenter listener is registered.
        this.context = Objects.requireNonNull(context);
        this.handler = Objects.requireNonNull(handler);
        this.logger = Objects.requireNonNull(logger);
        this.presenter = Objects.requireNonNull(presenter);
        this.eventListener = Objects.requireNonNull(eventListener);
        this.adRepository = Objects.requireNonNull(adRepository);
        this.adIdSupplier = Objects.requireNonNull(adIdSupplier);

        // Registering comes last, after every field is assigned, so a callback cannot see an unset
        // handler or eventListener.
        presenter.setListener(presenterListener);
    }

    @Override
    public final String getAdSpaceId() {
        // These getters call the presenter on the caller's thread, without going through the
        // handler.
        return presenter.getAdSpaceId();
    }

    @Override
    public final String getCreativeId() {
        return presenter.getCreativeId();
    }

    @Override
    public final String getSessionId() {
        return presenter.getSessionId();
    }

    @Override
    public final boolean isAvailableForPresentation() {
        // PresenterValiditySupplier returns isValid() boxed, so this cast unboxes a Boolean that
        // the presenter produced on the handler path.
        return (Boolean) Threads.runOnHandlerThreadBlocking(handler, new PresenterValiditySupplier(presenter));
    }

    @Override
    protected final void showAdInternal() {
        // The task calls startRewardedActivity, so the validity check, the repository store and
        // the activity start all run through the handler.
        Threads.runOnHandlerThreadBlocking(handler, new RewardedInterstitialStartTask(this));
    }

    @Override
    public final void setCloseButtonEnabled(final boolean isCloseButtonEnabled) {
        // The Boolean that setCloseButtonState returns is discarded. Routing the write through the
        // handler keeps it on the same path as the read in startRewardedActivity.
        Threads.runOnHandlerThreadBlocking(handler, new CloseButtonStateSupplier(this, isCloseButtonEnabled));
    }

    public void startRewardedActivity() {
        // If the presenter is not valid, only a debug log is written; the EventListener receives
        // no callback.
        if (presenter.isValid()) {
            // The same id is used as the repository key and handed to the activity, which links
            // the two.
            final String id = adIdSupplier.get();
            // The presenter is stored before the activity starts, so the entry exists by the time
            // the activity is launched.
            adRepository.put(presenter, id);
            RewardedInterstitialAdActivity.start(context, id, closeButtonEnabled);
        } else {
            logger.debug(LogDomain.REWARDED, "RewardedInterstitialAd is already shown on screen or expired. Please request new one.");
        }
    }

    public Boolean setCloseButtonState(boolean isCloseButtonEnabled) {
        // The assignment expression yields the new value, which is autoboxed so that
        // CloseButtonStateSupplier can return it as its Supplier result.
        return closeButtonEnabled = isCloseButtonEnabled;
    }

}
