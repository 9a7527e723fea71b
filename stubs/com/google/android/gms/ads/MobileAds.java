// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads). No ad service is built
// in here: initialize() starts nothing and tells the listener that no ad adapter is ready, so
// the app goes on without ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static final String TAG = "MobileAds";
    private static volatile boolean appMuted;

    private MobileAds() {
    }

    /**
     * Reports on the main thread, as the real SDK does, an empty status: no adapters, no ads.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        Log.i(TAG, "ads stand-in: no ad SDK in this build, nothing initialised");
        if (listener == null) {
            return;
        }
        final InitializationStatus status = new InitializationStatus();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(status);
            }
        });
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static boolean isAppMuted() {
        return appMuted;
    }
}
