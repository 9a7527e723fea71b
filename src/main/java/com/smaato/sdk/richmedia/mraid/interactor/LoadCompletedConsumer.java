/*
 * Stateless Consumer that casts each accepted object to MraidInteractor.Callback and calls its
 * processLoadCompleted; the private constructor leaves INSTANCE as the shared copy.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LoadCompletedConsumer implements Consumer {

    public static final LoadCompletedConsumer INSTANCE = new LoadCompletedConsumer();

    private LoadCompletedConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((MraidInteractor.Callback) object).processLoadCompleted();
    }
}
