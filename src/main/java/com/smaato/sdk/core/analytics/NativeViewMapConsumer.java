/*
 * Consumer that passes the view and map captured at construction, together with each received
 * object cast to NativeViewabilityTracker, to NativeTrackerGroup.registerAdViewOn, so one instance
 * serves a whole tracker list.
 */
package com.smaato.sdk.core.analytics;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Map;

public final class NativeViewMapConsumer implements Consumer {

    public final View view;

    public final Map map;

    public NativeViewMapConsumer(View view, Map map) {
        this.view = view;
        this.map = map;
    }

    @Override
    public final void accept(Object object) {
        NativeTrackerGroup.registerAdViewOn(view, map, (NativeViewabilityTracker) object);
    }
}
