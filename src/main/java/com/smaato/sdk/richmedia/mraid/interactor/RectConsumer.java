/*
 * Consumer holding one android Rect; each accept hands that rect and the received object, cast to
 * MraidInteractor.Callback, to MraidInteractor.processSizeChange.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RectConsumer implements Consumer {

    /**
     * The reference is stored as given, not copied.
     */
    public final Rect rect;

    public RectConsumer(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final void accept(Object object) {
        MraidInteractor.processSizeChange(rect, ((MraidInteractor.Callback) object));
    }
}
