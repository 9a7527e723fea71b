/*
 * Captures one Rect at construction and, for each callback accepted, passes that same Rect and the
 * callback to the interactor's static notifyDefaultRect.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;

public final class DefaultRectCallbackConsumer implements Consumer {
    public final Rect rect;

    public DefaultRectCallbackConsumer(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyDefaultRect(rect, (MraidInteractor.Callback) obj);
    }
}
