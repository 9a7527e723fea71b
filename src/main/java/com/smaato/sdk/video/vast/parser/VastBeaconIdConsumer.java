package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

/**
 * Writes an id string into the VastBeacon builder that it shares with its creator.
 */
public final class VastBeaconIdConsumer implements Consumer {
    /**
     * The Vast Beacon Builder
     */
    public final VastBeacon.Builder vastBeaconBuilder;

    /**
     * Instantiates a new Vast Beacon ID consumer.
     *
     * @param builder the vast Beacon Builder
     */
    public VastBeaconIdConsumer(VastBeacon.Builder builder) {
        this.vastBeaconBuilder = builder;
    }

    /**
     * Sets the given id on the beacon builder.
     *
     * @param param the id
     */
    @Override
    public final void accept(final Object param) {
        // A non-String argument throws ClassCastException before the builder is touched.
        this.vastBeaconBuilder.setId((String)param);
    }
}
