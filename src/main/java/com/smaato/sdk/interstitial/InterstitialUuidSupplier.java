/*
 * Supplier that, on every get, reads the presenter for a fixed uuid through the registry's
 * getPresenter rather than getPresenterOnUi; NullableSupplier allows the result to be null.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.UUID;

public final class InterstitialUuidSupplier implements NullableSupplier<InterstitialAdPresenter> {

    public final PresenterRegistry holder;
    public final UUID uuid;

    public InterstitialUuidSupplier(PresenterRegistry holder, UUID uuid) {
        this.holder = holder;
        this.uuid = uuid;
    }

    @Override
    public InterstitialAdPresenter get() {
        return holder.getPresenter(uuid);
    }
}
