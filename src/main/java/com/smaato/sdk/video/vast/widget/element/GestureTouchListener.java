/*
 * Adapts a GestureDetector to View.OnTouchListener: every touch event is handed, together with the
 * stored detector, to VastElementView.handleTouch, whose boolean result tells Android whether the
 * event was consumed.
 */
package com.smaato.sdk.video.vast.widget.element;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return VastElementView.handleTouch(this.gestureDetector, view, motionEvent);
    }
}
