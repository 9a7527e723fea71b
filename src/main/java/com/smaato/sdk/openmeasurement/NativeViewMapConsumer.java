/*
 * Holds a View and a Map, and for each accepted OMNativeViewabilityTracker calls the decorator's
 * static registerAdViewWith with the view, the map and that tracker, in that order.
 */
package com.smaato.sdk.openmeasurement;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Map;

public final class NativeViewMapConsumer implements Consumer {
    public final Map map;
    public final View view;

    public NativeViewMapConsumer(View view, Map map) {
        this.view = view;
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        OMNativeViewabilityTrackerDecorator.registerAdViewWith(this.view, this.map, (OMNativeViewabilityTracker) obj);
    }
}
