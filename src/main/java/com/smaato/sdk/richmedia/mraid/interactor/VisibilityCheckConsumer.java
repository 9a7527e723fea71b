/*
 * Stateless Consumer that casts each accepted object to MraidInteractor.Callback and calls its
 * processVisibilityParamsCheck; INSTANCE is the shared copy, as the constructor is private.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityCheckConsumer implements Consumer {

    public static final VisibilityCheckConsumer INSTANCE = new VisibilityCheckConsumer();

    private VisibilityCheckConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((MraidInteractor.Callback) object).processVisibilityParamsCheck();
    }
}
