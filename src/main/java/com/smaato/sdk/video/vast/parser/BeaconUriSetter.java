/*
 * Passes each received string as the URI of the VastBeacon.Builder bound at construction, via
 * setUri, so parsing code fills the beacon through a callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class BeaconUriSetter implements Consumer<String> {

    public final VastBeacon.Builder target;

    public BeaconUriSetter(final VastBeacon.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String uri) {
        target.setUri(uri);
    }
}
