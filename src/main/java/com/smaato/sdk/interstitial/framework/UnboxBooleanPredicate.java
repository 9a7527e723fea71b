/*
 * Stateless predicate that returns its Boolean argument by unboxing it, so a null argument throws
 * NullPointerException; INSTANCE is its only instance.
 */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.util.fi.Predicate;

public final class UnboxBooleanPredicate implements Predicate<Boolean> {

    public static final UnboxBooleanPredicate INSTANCE = new UnboxBooleanPredicate();

    private UnboxBooleanPredicate() {
    }

    @Override
    public final boolean test(Boolean o) {
        return o;
    }
}
