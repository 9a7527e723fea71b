/*
 * Holds a SurfaceHolder and, for each listener it receives, calls notifySurfaceDestroyed with that
 * holder.
 */
package com.smaato.sdk.video.vast.widget;

import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceDestroyedConsumer implements Consumer {
    public final SurfaceHolder holder;

    public SurfaceDestroyedConsumer(SurfaceHolder surfaceHolder) {
        this.holder = surfaceHolder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object listener) {
        // The holder is fixed at construction, so every listener passed in is told about the same
        // surface.
        SurfaceViewVastSurfaceHolder.SurfaceCallback.notifySurfaceDestroyed(this.holder, (VastSurfaceHolder.OnSurfaceDestroyedListener) listener);
    }
}
