/*
 * Shared stateless Consumer that calls complete on the accepted VideoEvents object; the private
 * constructor limits callers to INSTANCE, and null throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.VideoEvents;

public final class VideoEventsCallConsumer4 implements Consumer {
    public static final VideoEventsCallConsumer4 INSTANCE = new VideoEventsCallConsumer4();

    private VideoEventsCallConsumer4() {
    }

    @Override
    public final void accept(Object obj) {
        ((VideoEvents) obj).complete();
    }
}
