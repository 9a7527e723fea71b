/*
 * Consumer that casts each accepted object to String and passes it to handlePlayVideo on the
 * MraidInteractor given at construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class PlayVideoConsumer implements Consumer {

    public final MraidInteractor interactor;

    public PlayVideoConsumer(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object object) {
        // A value that is not a String fails the cast here.
        interactor.handlePlayVideo((String) object);
    }
}
