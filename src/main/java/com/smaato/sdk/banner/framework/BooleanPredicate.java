/*
 * Stateless predicate that returns its Boolean argument, shared through INSTANCE.
 */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.util.fi.Predicate;

public final class BooleanPredicate implements Predicate<Boolean> {

    public static final BooleanPredicate INSTANCE = new BooleanPredicate();

    private BooleanPredicate() {}

    @Override
    public boolean test(Boolean aBoolean) {
        // Unboxing here means a null argument throws NullPointerException instead of yielding
        // false.
        return aBoolean;
    }
}
