// Stand-in for AppLovin MAX's MaxAdViewAdListener: banner callbacks (adds expand/collapse).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
