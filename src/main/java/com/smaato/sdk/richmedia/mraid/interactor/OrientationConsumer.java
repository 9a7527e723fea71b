/*
 * Consumer that carries one MraidAppOrientation and, for each accepted object cast to
 * MraidInteractor.Callback, calls the static MraidInteractor.processOrientationChange with that
 * orientation first and the callback second.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;

public final class OrientationConsumer implements Consumer {

    /**
     * Set once at construction and reused for every callback.
     */
    public final MraidAppOrientation orientation;

    public OrientationConsumer(MraidAppOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public final void accept(Object object) {
        MraidInteractor.processOrientationChange(orientation, (MraidInteractor.Callback) object);
    }
}
