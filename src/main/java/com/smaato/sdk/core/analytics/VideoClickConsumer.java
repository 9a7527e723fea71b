/*
 * Typed Consumer singleton that calls trackVideoClicked on each VideoViewabilityTracker it
 * receives; the private constructor blocks any other instance.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoClickConsumer implements Consumer<VideoViewabilityTracker> {

    public static final VideoClickConsumer INSTANCE = new VideoClickConsumer();

    private VideoClickConsumer() {
    }

    @Override
    public final void accept(VideoViewabilityTracker object) {
        object.trackVideoClicked();
    }
}
