// Stand-in for AppLovin MAX's MaxAdView (banner view). It is an empty FrameLayout: loadAd()
// fetches nothing and reports onAdLoadFailed (no fill) to the listener on the main thread, so
// the screens hide the banner and go on.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;
    private boolean autoRefresh;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Reported later (posted), so a listener set right after loadAd() still hears it. */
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

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
        autoRefresh = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
