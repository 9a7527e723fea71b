/*
 * Predicate over presenter modules that passes its stored ad format and each tested module to
 * RewardedAdModuleInterface.isFormatSupported and returns that answer unchanged.
 */
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

public final class RewardedAdFormatPredicate implements Predicate<AdPresenterModuleInterface> {

    /**
     * Fixed at construction, so every test call checks against this same format.
     */
    public final AdFormat format;

    public RewardedAdFormatPredicate(AdFormat format) {
        this.format = format;
    }

    @Override
    public boolean test(AdPresenterModuleInterface adPresenterModuleInterface) {
        return RewardedAdModuleInterface.isFormatSupported(format, adPresenterModuleInterface);
    }
}
