package com.zalvatra.anzenbokusu.utils;

/**
 * Whether the optional ad features of a screen (its banner and the ad SDK behind it) are switched
 * on: only for users who still see ads, as AdVisibilityChecker decides.
 */
public class FeatureUtils {
    private FeatureUtils() {
    }

    public static boolean isFeatureEnabled() {
        return AdVisibilityChecker.shouldShowAds();
    }
}
