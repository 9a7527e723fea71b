/*
 * Captures a view plus a width and height when constructed. Each run calls setViewDimensions with
 * those same two ints, which are copied values, so later changes at the call site never affect
 * them.
 */
package com.smaato.sdk.video.vast.widget.element;

public final class ViewDimensionsRunnable implements Runnable {

    public final VastElementView view;
    public final int width;
    public final int height;

    public ViewDimensionsRunnable(VastElementView vastElementView, int i, int i2) {
        this.view = vastElementView;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void run() {
        this.view.setViewDimensions(this.width, this.height);
    }
}
