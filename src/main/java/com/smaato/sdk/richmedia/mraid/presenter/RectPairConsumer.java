/*
 * Stores two Rects and, on accept, passes both with the received Consumer to the static
 * access$6100 of MraidPresenterImpl$ViewHandler, keeping their order.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RectPairConsumer implements Consumer {
    public final Rect firstRect;
    public final Rect secondRect;
    public RectPairConsumer(Rect rect, Rect rect2) {
        this.firstRect = rect;
        this.secondRect = rect2;
    }
    @Override
    public final void accept(Object object) {
        MraidPresenterImpl$ViewHandler.access$6100(this.firstRect, this.secondRect, (Consumer)object);
    }
}
