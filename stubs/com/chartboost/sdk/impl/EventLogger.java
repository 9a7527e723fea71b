/*
 * Stand-in for the Chartboost ad SDK's EventLogger (com.chartboost.sdk.impl), an ad service that is not rebuilt here: logs ad request events; this build logs nothing.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.AdConfig;

public class EventLogger {
    public static void handleStateChanged(AdConfig config, int code, String tag, RequestParams params,
            boolean entering, int nextState, int exitingState) {
    }
}
