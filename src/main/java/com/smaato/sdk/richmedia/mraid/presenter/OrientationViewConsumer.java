/*
 * Captures orientation properties, a String key and a view handler. On accept it calls
 * applyOrientationWithKey with the stored properties, the key and the received content view.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class OrientationViewConsumer implements Consumer {
    public final MraidPresenterImpl$ViewHandler handler;
    public final MraidOrientationProperties orientationProperties;
    public final String key;
    public OrientationViewConsumer(MraidPresenterImpl$ViewHandler viewHandler, MraidOrientationProperties mraidOrientationProperties, String string) {
        this.handler = viewHandler;
        this.orientationProperties = mraidOrientationProperties;
        this.key = string;
    }
    @Override
    public final void accept(Object object) {
        // The received object is cast to RichMediaAdContentView, so other types throw
        // ClassCastException, and the stored values are sent unchanged on every call.
        this.handler.applyOrientationWithKey(this.orientationProperties, this.key, (RichMediaAdContentView) object);
    }
}
