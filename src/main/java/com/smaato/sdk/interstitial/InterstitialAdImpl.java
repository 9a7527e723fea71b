/*
 * Concrete interstitial ad that wraps an InterstitialAdPresenter, answering metadata and
 * availability queries from it. Showing the ad parks the presenter in a shared PresenterRegistry
 * under this ad's UUID, then launches InterstitialAdActivity with that UUID. The constructor
 * rejects null arguments and registers a TTL listener, built from this ad and its EventListener,
 * on the presenter's ad interactor. If the presenter is no longer valid when shown, no activity
 * starts and the listener receives CREATIVE_RESOURCE_EXPIRED instead.
 */
package com.smaato.sdk.interstitial;

import android.app.Activity;
import android.content.Intent;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.Objects;

import java.util.UUID;

final class InterstitialAdImpl extends InterstitialAd {

    private final UUID uuid;
    private final String adSpaceId;
    private final PresenterRegistry registry;
    private final InterstitialAdPresenter presenter;
    private final EventListener listener;
    private final AdInteractor.TtlListener holder;

    InterstitialAdImpl(UUID uuid, String adSpaceId,
                       InterstitialAdPresenter presenter, PresenterRegistry registry,
                       EventListener listener) {
        this.uuid = Objects.requireNonNull(uuid);
        this.adSpaceId = Objects.requireNonNull(adSpaceId);
        this.presenter = Objects.requireNonNull(presenter);
        this.registry = Objects.requireNonNull(registry);
        this.listener = Objects.requireNonNull(listener);
        holder = new AdTtlListener(this, listener);
        presenter.getAdInteractor().addTtlListener(holder);
    }

    @Override
    public final String getAdSpaceId() {
        // Reads the id from the presenter, not from the adSpaceId field passed to the constructor.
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
        // Availability mirrors presenter validity, the same check that gates showAdInternal.
        return presenter.isValid();
    }

    @Override
    protected final void showAdInternal(Activity activity, boolean withColorOnTapFeedback) {
        if (presenter.isValid()) {
            // The presenter is stored on the UI thread before the intent is sent, so the activity,
            // which receives only the UUID, can find it.
            registry.putImmediate(uuid, presenter);
            // backgroundColor is not declared in this class, so it comes from InterstitialAd.
            final Intent intent = InterstitialAdActivity.createIntent(activity, uuid, adSpaceId, backgroundColor,
                    withColorOnTapFeedback);
            Intents.startIntent(activity, intent);
        } else {
            listener.onAdError(this, InterstitialError.CREATIVE_RESOURCE_EXPIRED);
        }
    }

    /**
     * Notifies the listener given as an argument rather than the stored field.
     */
    public void onTtlExpired(EventListener listener, AdInteractor interactor) {
        listener.onAdTTLExpired(this);
    }
}
