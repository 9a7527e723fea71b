/*
 * Shared stateless Consumer that calls firstQuartile on the accepted VideoEvents object; the
 * private constructor limits callers to INSTANCE, and null throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.VideoEvents;

public final class VideoEventsCallConsumer implements Consumer {
    public static final VideoEventsCallConsumer INSTANCE = new VideoEventsCallConsumer();

    private VideoEventsCallConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VideoEvents) obj).firstQuartile();
    }
}
