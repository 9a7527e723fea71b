/*
 * Tests whether an AdPresenterModuleInterface handles the AdFormat fixed at construction. The
 * check itself lives in BannerModuleInterface.supportsFormat, which gets the format first and the
 * module second.
 */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

public final class AdFormatPredicate implements Predicate<AdPresenterModuleInterface> {

    public final AdFormat format;

    public AdFormatPredicate(AdFormat format) {
        this.format = format;
    }

    @Override
    public boolean test(AdPresenterModuleInterface adPresenterModuleInterface) {
        return BannerModuleInterface.supportsFormat(format, adPresenterModuleInterface);
    }
}
