/*
 * Shared stateless Consumer that calls thirdQuartile on the accepted VideoEvents object; the
 * private constructor limits callers to INSTANCE, and a null argument throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.VideoEvents;

public final class VideoEventsCallConsumer3 implements Consumer {
    public static final VideoEventsCallConsumer3 INSTANCE = new VideoEventsCallConsumer3();

    private VideoEventsCallConsumer3() {
    }

    @Override
    public final void accept(Object obj) {
        ((VideoEvents) obj).thirdQuartile();
    }
}
