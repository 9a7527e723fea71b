package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Predicate;

public final class StartsWithPredicate implements Predicate {

    public final String text;

    public StartsWithPredicate(String str) {
        this.text = str;
    }

    /** Tests whether the stored text starts with the given prefix. */
    @Override
    public final boolean test(Object obj) {
        // A non-String argument throws ClassCastException and a null one throws
        // NullPointerException.
        return this.text.startsWith((String) obj);
    }
}
