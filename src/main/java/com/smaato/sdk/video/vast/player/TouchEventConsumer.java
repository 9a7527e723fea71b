/*
 * Holds one MotionEvent so it can be applied to a presenter later; accept hands that event and the
 * given presenter to the view's TouchHandler.
 */
package com.smaato.sdk.video.vast.player;

import android.view.MotionEvent;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TouchEventConsumer implements Consumer<VideoPlayerPresenter> {

    public final MotionEvent event;

    public TouchEventConsumer(MotionEvent event) {
        this.event = event;
    }

    @Override
    public final void accept(VideoPlayerPresenter presenter) {
        VideoPlayerView.TouchHandler.handleTouchEvent(event, presenter);
    }
}
