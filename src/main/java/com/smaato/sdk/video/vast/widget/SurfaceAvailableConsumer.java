/*
 * Holds a SurfaceHolder and, for each listener it receives, calls notifySurfaceAvailable with that
 * holder.
 */
package com.smaato.sdk.video.vast.widget;

import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceAvailableConsumer implements Consumer {
    public final SurfaceHolder holder;

    public SurfaceAvailableConsumer(SurfaceHolder surfaceHolder) {
        this.holder = surfaceHolder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object listener) {
        // The holder is fixed at construction, so every listener passed in is told about the same
        // surface.
        SurfaceViewVastSurfaceHolder.SurfaceCallback.notifySurfaceAvailable(this.holder, (VastSurfaceHolder.OnSurfaceAvailableListener) listener);
    }
}
