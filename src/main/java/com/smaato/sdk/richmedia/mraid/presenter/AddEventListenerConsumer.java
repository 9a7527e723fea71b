/*
 * Forwards each String a Consumer receives to the interactor's handleAddEventListener, so
 * Consumer-based code can drive the interactor.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class AddEventListenerConsumer implements Consumer {
    public final MraidInteractor interactor;
    public AddEventListenerConsumer(MraidInteractor mraidInteractor) {
        this.interactor = mraidInteractor;
    }
    @Override
    public final void accept(Object object) {
        // A non-String argument throws ClassCastException here, while null passes the cast and
        // reaches the interactor.
        this.interactor.handleAddEventListener((String)object);
    }
}
