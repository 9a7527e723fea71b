/*
 * Stateless singleton predicate that casts each input to AdMarkup and leaves the accept decision
 * to SdkBase.Checks.acceptsAdMarkup.
 */
package com.smaato.sdk;

import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.util.Predicate;

public final class SdkAdMarkupFilter implements Predicate {
    public static final SdkAdMarkupFilter INSTANCE = new SdkAdMarkupFilter();

    private SdkAdMarkupFilter() {
    }

    @Override // com.smaato.sdk.util.Predicate
    public final boolean test(Object obj) {
        // An input that is not an AdMarkup throws ClassCastException here instead of returning
        // false.
        return SdkBase.Checks.acceptsAdMarkup((AdMarkup) obj);
    }
}
