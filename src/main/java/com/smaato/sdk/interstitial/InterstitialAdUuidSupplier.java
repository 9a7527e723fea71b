/*
 * Supplier that, on each get, looks up the presenter registered under a fixed uuid through the
 * registry's getPresenterOnUi; the result may be null, as NullableSupplier allows.
 */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.UUID;

public final class InterstitialAdUuidSupplier implements NullableSupplier<InterstitialAdPresenter> {

    public final PresenterRegistry holder;
    public final UUID uuid;

    public InterstitialAdUuidSupplier(PresenterRegistry holder, UUID uuid) {
        this.holder = holder;
        this.uuid = uuid;
    }

    @Override
    public InterstitialAdPresenter get() {
        return holder.getPresenterOnUi(uuid);
    }
}
