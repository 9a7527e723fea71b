/*
 * Predicate over ad formats that delegates to the banner loader plugin's static support check,
 * passing the captured plugin instance explicitly.
 */
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;

public final class AdFormatPredicate implements Predicate {
    public final BannerAdLoaderPlugin bannerAdLoaderPlugin;

    public AdFormatPredicate(BannerAdLoaderPlugin bannerAdLoaderPlugin) {
        this.bannerAdLoaderPlugin = bannerAdLoaderPlugin;
    }

    @Override
    public boolean test(Object adFormat) {
        // An argument that is not an AdFormat fails the cast with a ClassCastException.
        return BannerAdLoaderPlugin.isSupportedFormat(bannerAdLoaderPlugin, (AdFormat) adFormat);
    }
}
