/*
 * Tests a presenter module against the AdFormat fixed at construction by delegating to
 * InterstitialModuleInterface.matchesFormat, so it can serve as a Predicate filter.
 */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

public final class AdFormatPredicate implements Predicate {
    public final AdFormat format;

    public AdFormatPredicate(AdFormat adFormat) {
        this.format = adFormat;
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        // Any object that is not an AdPresenterModuleInterface throws ClassCastException before
        // matching.
        return InterstitialModuleInterface.matchesFormat(this.format, (AdPresenterModuleInterface) obj);
    }
}
