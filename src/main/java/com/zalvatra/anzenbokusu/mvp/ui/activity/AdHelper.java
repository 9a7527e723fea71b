package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdShownEvent;
import unnamed.Logger2;

/**
 * After a file job of a folder screen is done, that screen shows its loaded interstitial, if it
 * may show one; with no ad loaded nothing happens.
 */
final class AdHelper {
    private AdHelper() {
    }

    static void onAdDone(BaseActivity activity) {
        if (!activity.canShowInterstitial()) {
            return;
        }
        try {
            activity.interstitialAd.showAd();
            EventBus.getDefault().post(new AdShownEvent());
        } catch (Exception e) {
            Logger2.e(e.toString());
        }
    }
}
