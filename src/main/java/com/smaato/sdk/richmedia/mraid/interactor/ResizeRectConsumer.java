/*
 * Keeps one Rect from construction and passes it, with each accepted callback, to the interactor's
 * static notifyResizeRect helper.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ResizeRectConsumer implements Consumer {
    public final Rect rect;

    public ResizeRectConsumer(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyResizeRect(rect, (MraidInteractor.Callback) obj);
    }
}
