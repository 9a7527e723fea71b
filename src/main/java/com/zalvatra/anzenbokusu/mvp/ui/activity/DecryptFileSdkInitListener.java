/*
 * Receives the AppLovin SDK's initialization callback and forwards the configuration to the
 * decrypt-file activity, so the activity's handler runs once the SDK reports it has initialized.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class DecryptFileSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final DecryptFileActivity activity;

    public DecryptFileSdkInitListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        activity.onSdkInitialized(configuration);
    }
}
