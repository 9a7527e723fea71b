package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.UUID;

/**
 * Each get() stores the presenter under the uuid through putPresenter and returns the presenter it
 * replaced, or null.
 */
public final class InterstitialPresenterSupplier implements NullableSupplier<InterstitialAdPresenter> {

    public final PresenterRegistry holder;
    public final UUID uuid;
    public final InterstitialAdPresenter presenter;

    public InterstitialPresenterSupplier(PresenterRegistry holder, UUID uuid, InterstitialAdPresenter presenter) {
        this.holder = holder;
        this.uuid = uuid;
        this.presenter = presenter;
    }

    @Override
    public InterstitialAdPresenter get() {
        return holder.putPresenter(uuid, presenter);
    }
}
