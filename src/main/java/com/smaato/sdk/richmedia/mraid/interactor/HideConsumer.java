/*
 * Stateless Consumer that casts each accepted object to MraidInteractor.Callback and calls its
 * processHide; use the shared INSTANCE.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class HideConsumer implements Consumer {

    public static final HideConsumer INSTANCE = new HideConsumer();

    private HideConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((MraidInteractor.Callback) object).processHide();
    }
}
