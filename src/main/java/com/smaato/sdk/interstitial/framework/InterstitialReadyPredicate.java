/*
 * Stateless predicate that hands a Boolean readiness flag to InterstitialModuleInterface.isReady;
 * the private constructor leaves INSTANCE as its only instance.
 */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.util.fi.Predicate;

public final class InterstitialReadyPredicate implements Predicate<Boolean> {

    public static final InterstitialReadyPredicate INSTANCE = new InterstitialReadyPredicate();

    private InterstitialReadyPredicate() {
    }

    @Override
    public final boolean test(Boolean isReady) {
        return InterstitialModuleInterface.isReady(isReady);
    }
}
