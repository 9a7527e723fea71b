/*
 * Stand-in for the Chartboost ad SDK's VideoPlayer2 (com.chartboost.sdk.impl), an ad service that is not rebuilt here: the player of video ads; no video ad is ever loaded, so its MediaPlayer callbacks are not handled (false: not consumed).
 */
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class VideoPlayer2 {
    public static void handlePrepared(VideoPlayer2 player, MediaPlayer mp) {
    }

    public static void handleCompletion(VideoPlayer2 player, MediaPlayer mp) {
    }

    public static boolean handleError(VideoPlayer2 player, MediaPlayer mp, int what, int extra) {
        return false;
    }

    public static boolean handleInfo(VideoPlayer2 player, MediaPlayer mp, int what, int extra) {
        return false;
    }
}
