/*
 * Carries one Rect and hands it, with each callback it accepts, to the interactor's static
 * notifyRect; the Rect reference is stored unchanged.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RectCallbackConsumer implements Consumer {
    public final Rect rect;

    public RectCallbackConsumer(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyRect(rect, (MraidInteractor.Callback) obj);
    }
}
