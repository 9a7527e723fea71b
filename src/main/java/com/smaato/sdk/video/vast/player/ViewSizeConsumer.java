/*
 * Holds a width and height fixed at construction and passes them, with each received
 * PresenterCallbacks, to VideoPlayerPresenter.access$5600.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewSizeConsumer implements Consumer {
    public final float width;
    public final float height;

    public ViewSizeConsumer(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object o) {
        // The floats are forwarded as given, and no check for zero or negative sizes happens here.
        VideoPlayerPresenter.access$5600(width, height, (VideoPlayerPresenter.PresenterCallbacks) o);
    }
}
