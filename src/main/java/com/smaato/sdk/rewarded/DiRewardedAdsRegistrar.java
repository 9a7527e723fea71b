/*
 * Adapts rewarded-ads dependency registration to the core Consumer interface, so a registry passed
 * to accept is handed to DiRewardedAds.register.
 */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRewardedAdsRegistrar implements Consumer {
    public static final DiRewardedAdsRegistrar INSTANCE = new DiRewardedAdsRegistrar();

    private DiRewardedAdsRegistrar() {
    }

    @Override
    public final void accept(Object diRegistry) {
        // The argument must be a DiRegistry; anything else fails the cast with ClassCastException.
        DiRewardedAds.register((DiRegistry) diRegistry);
    }
}
