package com.zalvatra.anzenbokusu.utils;

/**
 * Counts the clicks on the app's banners and remembers when the last one happened, in the app
 * settings ("ad_click_count", "last_ad_click_time").
 */
public class AdClickTracker {
    private AdClickTracker() {
    }

    public static void recordAdClick() {
        VaultPrefs.saveInt("ad_click_count", VaultPrefs.getInt("ad_click_count", 0) + 1);
        VaultPrefs.saveLong("last_ad_click_time", System.currentTimeMillis());
    }
}
