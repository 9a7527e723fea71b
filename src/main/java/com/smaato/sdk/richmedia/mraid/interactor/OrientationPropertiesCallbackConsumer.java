/*
 * Holds one MraidOrientationProperties value fixed at construction and, for each accepted
 * callback, passes it with that callback to notifyOrientationProperties, so repeated accepts
 * deliver the same properties object to many callbacks.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public final class OrientationPropertiesCallbackConsumer implements Consumer {
    public final MraidOrientationProperties properties;

    public OrientationPropertiesCallbackConsumer(MraidOrientationProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyOrientationProperties(properties, (MraidInteractor.Callback) obj);
    }
}
