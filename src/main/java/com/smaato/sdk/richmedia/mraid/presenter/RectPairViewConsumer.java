/*
 * Captures two Rects and a view handler. When the Consumer receives a content view, it calls
 * applyRects with the first Rect, the second Rect and that view.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class RectPairViewConsumer implements Consumer {
    public final MraidPresenterImpl$ViewHandler handler;
    public final Rect firstRect;
    public final Rect secondRect;
    public RectPairViewConsumer(MraidPresenterImpl$ViewHandler viewHandler, Rect rect, Rect rect2) {
        this.handler = viewHandler;
        this.firstRect = rect;
        this.secondRect = rect2;
    }
    @Override
    public final void accept(Object object) {
        // The stored Rect references are passed rather than copies, so later changes to those
        // Rects are visible here.
        this.handler.applyRects(this.firstRect, this.secondRect, (RichMediaAdContentView) object);
    }
}
