/*
 * Stand-in for the Chartboost ad SDK's WebViewBridge (com.chartboost.sdk.impl), an ad service that is not rebuilt here: the bridge to an ad's web view; no ad web view is ever shown.
 */
package com.chartboost.sdk.impl;

public class WebViewBridge {
    public static void handleLog(WebViewBridge bridge, ClientState state, String message) {
    }
}
