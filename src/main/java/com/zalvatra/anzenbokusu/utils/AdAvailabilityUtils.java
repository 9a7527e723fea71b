package com.zalvatra.anzenbokusu.utils;

/** The banner listeners' name for AdVisibilityChecker: ads are for free users only. */
public final class AdAvailabilityUtils {
    private AdAvailabilityUtils() {
    }

    /** True while ads may be shown (no premium account, ads not removed). */
    public static boolean isAdAvailable() {
        return AdVisibilityChecker.shouldShowAds();
    }
}
