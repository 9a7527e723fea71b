/*
 * Captures one MraidLocationProperties value and replays it to each callback it accepts via the
 * interactor's static notifyLocationProperties, so every callback given to one instance receives
 * the same object.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;

public final class LocationPropertiesConsumer implements Consumer {
    public final MraidLocationProperties properties;

    public LocationPropertiesConsumer(MraidLocationProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyLocationProperties(properties, (MraidInteractor.Callback) obj);
    }
}
