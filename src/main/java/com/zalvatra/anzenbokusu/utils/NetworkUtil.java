package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.App;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.Logger2;

/**
 * Network checks of the account screens, and the current time as a web server tells it (so a
 * device clock set forward does not shorten the waits between activations).
 */
public final class NetworkUtil {

    /** Any server that answers with a Date header will do; only the header is read. */
    private static final String TIME_SERVER_URL = "https://www.google.com/";

    private static OkHttpClient client;

    private NetworkUtil() {
    }

    /** True when the device has a network connection. */
    public static boolean isNetworkAvailable() {
        return AppUtils2.hasNetwork(App.getAppContext());
    }

    /** True, and tells the user, when there is no network connection. */
    public static boolean checkNoNetwork(Activity activity) {
        if (AppUtils2.hasNetwork(activity)) {
            return false;
        }
        ToastUtils.show(activity, null, activity.getString(R.string.no_network));
        return true;
    }

    /**
     * The current time in milliseconds from the Date header of a web server's answer; the
     * device clock when no server answers (no network, a timeout, no header). Blocks: call it off
     * the main thread.
     */
    public static long getServerTime() {
        try {
            Request request = new Request.Builder().url(TIME_SERVER_URL).head().build();
            try (Response response = client().newCall(request).execute()) {
                Date date = response.headers().getDate("Date");
                if (date != null) {
                    return date.getTime();
                }
                Logger2.w("no Date header from " + TIME_SERVER_URL + ", using the device clock");
            }
        } catch (Exception e) {
            Logger2.w("server time not available (" + e + "), using the device clock");
        }
        return System.currentTimeMillis();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .callTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
