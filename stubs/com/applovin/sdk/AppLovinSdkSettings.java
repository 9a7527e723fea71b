// Stand-in for AppLovin's AppLovinSdkSettings: keeps the two switches the app sets.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;
    private boolean verboseLogging;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }
}
