/*
 * Receives the AppLovin SDK initialization callback and passes its configuration unchanged to
 * SafeBoxActivity.handleSdkInitialized, which does all the work after the SDK has initialized.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * lambda implementation of applovin sdk initialization listener
 *
 */
public final class SafeBoxSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public final SafeBoxActivity activity;

    public SafeBoxSdkInitListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
        activity.handleSdkInitialized(appLovinSdkConfiguration);
    }
}
