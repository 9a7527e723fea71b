package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * lambda implementation of SdkInitializationListener
 *
 */
public final class AddNoteSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public final AddNoteActivity activity;

    public AddNoteSdkInitListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Passes the SDK configuration unchanged to AddNoteActivity; onInitializationFinished does
        // all handling of initialization.
        activity.onInitializationFinished(appLovinSdkConfiguration);
    }
}
