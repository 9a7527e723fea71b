// Stand-in for AppLovin MAX's MaxInterstitialAd. It never has an ad: loadAd() reports
// onAdLoadFailed (no fill), isReady() stays false and showAd() shows nothing (it reports
// onAdDisplayFailed), so the screens go on as for a user without ads.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "no ad network in this build"));
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onAdDisplayFailed(null, new MaxError(MaxError.NO_FILL, "no ad loaded"));
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
