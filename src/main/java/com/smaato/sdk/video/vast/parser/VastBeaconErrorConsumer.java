/*
 * Routes each exception to handleError on one specific VastBeaconParser instance rather than a
 * static handler, along with the beacons list, so both the parser and the list stay fixed from
 * construction onward.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VastBeaconErrorConsumer implements Consumer<Exception> {

    public final VastBeaconParser parser;
    public final List beacons;

    public VastBeaconErrorConsumer(final VastBeaconParser parser, final List beacons) {
        this.parser = parser;
        this.beacons = beacons;
    }

    @Override
    public void accept(final Exception error) {
        parser.handleError(beacons, error);
    }
}
