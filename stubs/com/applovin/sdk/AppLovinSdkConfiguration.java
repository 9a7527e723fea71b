// Stand-in for AppLovin's AppLovinSdkConfiguration: what the stand-in SDK reports after
// initialisation. No consent dialog, no ad network, so no ads.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{ads available=false}";
    }
}
