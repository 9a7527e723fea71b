/*
 * Shared listener for AppLovin SDK initialization that passes the resulting configuration to the
 * static SplashActivity.onAppLovinSdkInitialized; it holds no state, so one INSTANCE is enough.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SplashSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final SplashSdkInitListener INSTANCE = new SplashSdkInitListener();

    private SplashSdkInitListener() {
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        SplashActivity.onAppLovinSdkInitialized(configuration);
    }
}
