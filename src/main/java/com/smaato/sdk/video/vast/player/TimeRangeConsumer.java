/*
 * Captures two long values at construction and passes them, with each received PresenterCallbacks,
 * to VideoPlayerPresenter.access$5900.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class TimeRangeConsumer implements Consumer {
    public final long startTime;
    public final long endTime;

    public TimeRangeConsumer(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void accept(Object o) {
        // Both values pass through unchanged, and nothing here checks that startTime comes before
        // endTime.
        VideoPlayerPresenter.access$5900(startTime, endTime, (VideoPlayerPresenter.PresenterCallbacks) o);
    }
}
