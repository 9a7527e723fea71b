/*
 * Maps an AdFormat to a module by calling the static BannerModuleInterface.getModuleForFormat with
 * the module interface captured at construction and the given format, returning its result.
 */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Function;

public final class AdFormatFunction implements Function<AdFormat, Object> {

    public final BannerModuleInterface moduleInterface;

    public AdFormatFunction(BannerModuleInterface bmi) {
        moduleInterface = bmi;
    }

    @Override
    public Object apply(AdFormat adFormat) {
        return BannerModuleInterface.getModuleForFormat(this.moduleInterface, adFormat);
    }
}
