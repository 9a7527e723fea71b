/*
 * Android touch listener that routes each touch event on a view, along with its stored gesture
 * detector, to VideoPlayerView.handleTouch.
 */
package com.smaato.sdk.video.vast.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The boolean goes back to Android, where true marks the event as consumed.
        return VideoPlayerView.handleTouch(gestureDetector, v, event);
    }
}
