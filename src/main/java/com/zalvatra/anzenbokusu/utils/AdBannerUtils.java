package com.zalvatra.anzenbokusu.utils;

/** Banner helpers: a click on a banner is counted like any ad click (AdClickTracker). */
public final class AdBannerUtils {
    private AdBannerUtils() {
    }

    public static void onAdClicked() {
        AdClickTracker.recordAdClick();
    }
}
