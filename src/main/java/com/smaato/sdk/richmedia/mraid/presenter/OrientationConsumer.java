/*
 * Captures orientation properties together with a view handler. When the Consumer receives a
 * content view, it calls applyOrientation with those properties and that view.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class OrientationConsumer implements Consumer {
    public final MraidPresenterImpl$ViewHandler handler;
    /**
     * Set at construction and reused for every accept call, so one instance applies the same
     * properties each time.
     */
    public final MraidOrientationProperties orientationProperties;
    public OrientationConsumer(MraidPresenterImpl$ViewHandler viewHandler, MraidOrientationProperties mraidOrientationProperties) {
        this.handler = viewHandler;
        this.orientationProperties = mraidOrientationProperties;
    }
    @Override
    public final void accept(Object object) {
        this.handler.applyOrientation(this.orientationProperties, (RichMediaAdContentView) object);
    }
}
