/*
 * Consumer that hands the VideoProps captured at construction, with each VideoViewabilityTracker
 * it receives, to VideoTrackerGroup.startTrackingOn, so the same props reach every tracker it is
 * applied to.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoPropsConsumer implements Consumer<VideoViewabilityTracker> {

    public final VideoViewabilityTracker.VideoProps props;

    public VideoPropsConsumer(VideoViewabilityTracker.VideoProps props) {
        this.props = props;
    }

    @Override
    public final void accept(VideoViewabilityTracker object) {
        VideoTrackerGroup.startTrackingOn(props, object);
    }
}
