/*
 * Consumer that casts each accepted object to String and passes it to handleUrlOpen on the
 * MraidInteractor given at construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class UrlOpenConsumer implements Consumer {

    public final MraidInteractor interactor;

    public UrlOpenConsumer(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object object) {
        // Shaped like PlayVideoConsumer; only the interactor method differs.
        interactor.handleUrlOpen((String) object);
    }
}
