/*
 * Wraps the held module so that an AdFormat can be turned into whatever
 * InterstitialModuleInterface.getAdFormatModule returns, for use where a Function is expected.
 */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Function;

public final class AdFormatFunction implements Function {
    public final InterstitialModuleInterface interstitialModule;

    public AdFormatFunction(InterstitialModuleInterface interstitialModule) {
        this.interstitialModule = interstitialModule;
    }

    @Override // com.smaato.sdk.core.util.fi.Function
    public final Object apply(Object obj) {
        // An input that is not an AdFormat throws ClassCastException before the delegate runs.
        return InterstitialModuleInterface.getAdFormatModule(this.interstitialModule, (AdFormat) obj);
    }
}
