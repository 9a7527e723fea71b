/*
 * Stateless Function adapter that casts its argument to VastBeacon and returns whatever
 * VastBeaconTrackerCreator.mapBeacon yields; one shared INSTANCE serves all callers.
 */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconTrackerFunction implements Function {
    public static final VastBeaconTrackerFunction INSTANCE = new VastBeaconTrackerFunction();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private VastBeaconTrackerFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return VastBeaconTrackerCreator.mapBeacon((VastBeacon) obj);
    }
}
