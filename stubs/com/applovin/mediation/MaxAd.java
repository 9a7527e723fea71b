// Stand-in for AppLovin MAX's MaxAd: the ad passed to listener callbacks. The stand-in never
// loads one, so callers only see it in signatures.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
