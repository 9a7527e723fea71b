package com.zalvatra.anzenbokusu.utils;

/**
 * Whether ads are shown: to every user who has not bought premium or ad removal (the
 * "vault_premium_account" and "remove_ads" settings, which only a confirmed purchase writes).
 */
public class AdVisibilityChecker {
    private AdVisibilityChecker() {
    }

    public static boolean shouldShowAds() {
        return !VaultPrefs.getBoolean("vault_premium_account", false)
                && !VaultPrefs.getBoolean("remove_ads", false);
    }

    public static boolean isAdVisible() {
        return shouldShowAds();
    }
}
