/*
 * Holds a bridge, a URI and a flag, so a String that arrives later through accept completes the
 * bridge's processUri call.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import android.net.Uri;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BridgeUriConsumer implements Consumer {
    public final MraidJsBridge bridge;
    public final Uri uri;
    public final boolean flag;

    public BridgeUriConsumer(MraidJsBridge bridge, Uri uri, boolean flag) {
        this.bridge = bridge;
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final void accept(Object value) {
        // Any value that is not a String or null fails the cast with a ClassCastException before
        // processUri runs.
        this.bridge.processUri(this.uri,
                this.flag, (String) value);
    }
}
