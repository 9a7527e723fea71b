/*
 * Binds a single PlacementType at construction and reports it to each accepted callback through
 * the interactor's static notifyPlacementType, casting the accepted object to
 * MraidInteractor.Callback first.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

public final class PlacementTypeCallbackConsumer implements Consumer {
    public final PlacementType placementType;

    public PlacementTypeCallbackConsumer(PlacementType placementType) {
        this.placementType = placementType;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyPlacementType(placementType, (MraidInteractor.Callback) obj);
    }
}
