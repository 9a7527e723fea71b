/*
 * Wraps the static InterstitialAdLoaderPlugin.isFormatSupported check as a Predicate over
 * AdFormat, fixing the plugin at construction so format filtering can be passed around as one
 * object.
 */
package com.smaato.sdk.interstitial.ad;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;

public final class AdFormatPredicate implements Predicate<AdFormat> {
    public final InterstitialAdLoaderPlugin plugin;

    public AdFormatPredicate(InterstitialAdLoaderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean test(AdFormat format) {
        return InterstitialAdLoaderPlugin.isFormatSupported(plugin, format);
    }
}
