/*
 * Stateless Consumer that casts each accepted object to MraidInteractor.Callback and calls its
 * processRestoreOriginalOrientation; callers share the single INSTANCE created here.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RestoreOrientationConsumer implements Consumer {

    public static final RestoreOrientationConsumer INSTANCE = new RestoreOrientationConsumer();

    private RestoreOrientationConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((MraidInteractor.Callback) object).processRestoreOriginalOrientation();
    }
}
