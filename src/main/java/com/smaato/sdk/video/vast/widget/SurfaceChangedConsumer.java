/*
 * Captures a SurfaceHolder and its new width and height, then gives them to notifySurfaceChanged
 * for each listener it receives.
 */
package com.smaato.sdk.video.vast.widget;

import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceChangedConsumer implements Consumer {
    public final SurfaceHolder holder;
    public final int width;
    public final int height;

    public SurfaceChangedConsumer(SurfaceHolder surfaceHolder, int width, int height) {
        this.holder = surfaceHolder;
        this.width = width;
        this.height = height;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object listener) {
        // Width and height are stored when this object is built, so a listener gets the size from
        // that moment even if it runs later.
        SurfaceViewVastSurfaceHolder.SurfaceCallback.notifySurfaceChanged(this.holder, this.width, this.height, (VastSurfaceHolder.OnSurfaceChangedListener) listener);
    }
}
