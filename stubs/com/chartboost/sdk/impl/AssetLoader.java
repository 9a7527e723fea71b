/*
 * Stand-in for the Chartboost ad SDK's AssetLoader (com.chartboost.sdk.impl), an ad service that is not rebuilt here: loads ad assets; no asset is ever loaded, so there is no player to release.
 */
package com.chartboost.sdk.impl;

public class AssetLoader {
    /** Told a log line of an ad's page. */
    public interface StringCallback {
        void onLog(String message);
    }

    public static void releasePlayer(AssetLoader loader) {
    }
}
