/*
 * Appends each received beacon to the list given at construction; the list is held by reference,
 * so the caller sees the additions and duplicates are kept.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconCollector implements Consumer<VastBeacon> {
    public final List<VastBeacon> beacons;

    public BeaconCollector(List<VastBeacon> beacons) {
        super();
        this.beacons = beacons;
    }

    @Override
    public final void accept(VastBeacon vastBeacon) {
        beacons.add(vastBeacon);
    }
}
