/*
 * Consumer bound to one MraidExposureProperties value at construction; each accept passes that
 * value plus the received object, cast to MraidInteractor.Callback, to
 * MraidInteractor.handleExposurePropertiesChange.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;

public final class ExposurePropertiesConsumer implements Consumer {

    /**
     * Fixed for the life of this consumer, so every callback it is applied to gets the same
     * properties.
     */
    public final MraidExposureProperties properties;

    public ExposurePropertiesConsumer(MraidExposureProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void accept(Object object) {
        MraidInteractor.handleExposurePropertiesChange(properties, ((MraidInteractor.Callback) object));
    }
}
