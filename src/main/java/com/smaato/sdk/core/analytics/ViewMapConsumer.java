/*
 * Consumer that passes the view and map captured at construction, with each
 * VideoViewabilityTracker it receives, to VideoTrackerGroup.registerAdViewOn, reusing one pair of
 * arguments for every tracker.
 */
package com.smaato.sdk.core.analytics;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Map;

public final class ViewMapConsumer implements Consumer<VideoViewabilityTracker> {

    public final View view;

    public final Map map;

    public ViewMapConsumer(View view, Map map) {
        this.view = view;
        this.map = map;
    }

    @Override
    public final void accept(VideoViewabilityTracker object) {
        VideoTrackerGroup.registerAdViewOn(view, map, object);
    }
}
