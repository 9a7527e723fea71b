/*
 * Shows or hides SafeBoxActivity's ad container as MoPub banner events arrive. A load reveals it
 * and a failure hides it, and both skip a finishing activity or a null container. Clicks are also
 * reported to AdBannerUtils, while expand and collapse are only logged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.zalvatra.anzenbokusu.utils.AdAvailabilityUtils;
import com.zalvatra.anzenbokusu.utils.AdBannerUtils;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import unnamed.DebugLog;

class SafeBoxBannerAdListener implements MoPubView.BannerAdListener {
    final SafeBoxActivity activity;

    SafeBoxBannerAdListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        DebugLog.log("onBannerLoaded");
        // Visibility changes only if ads are available and the static sAdDisabled flag is off;
        // otherwise the container stays as it was.
        if (!this.activity.isFinishing() && this.activity.mAdContainer != null && AdAvailabilityUtils.isAdAvailable() && !SafeBoxActivity.sAdDisabled) {
            this.activity.mAdContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        DebugLog.warn("onBannerFailed:" + moPubErrorCode.toString());
        if (!this.activity.isFinishing()) {
            FrameLayout frameLayout = this.activity.mAdContainer;
            // A failure ignores the ad flags, so a present container on a live activity is
            // collapsed.
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        DebugLog.logObject("onBannerClicked");
        AdBannerUtils.onAdClicked();
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
        DebugLog.logObject("onBannerExpanded");
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
        DebugLog.logObject("onBannerCollapsed");
    }
}
