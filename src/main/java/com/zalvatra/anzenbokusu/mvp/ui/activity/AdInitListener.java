/*
 * Sends the Mobile Ads initialization result to a static SplashActivity method, so the listener
 * holds no activity reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Passes the ads initialization status to SplashActivity.onMobileAdsInitialized(InitializationStatus). */
public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * The private constructor makes this the only instance, and every initialization callback goes
     * through it.
     */
    public static final AdInitListener INSTANCE = new AdInitListener();
    private AdInitListener() {}
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        SplashActivity.onMobileAdsInitialized(status);
    }
}
