// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: called once MobileAds has
// finished (here: found that no ads are available).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
