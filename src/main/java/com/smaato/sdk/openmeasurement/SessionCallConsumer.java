/*
 * Shared stateless Consumer that calls finish on the accepted MeasurementSession; the private
 * constructor limits callers to INSTANCE, and a null argument throws NullPointerException.
 */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;

import unnamed.MeasurementSession;

public final class SessionCallConsumer implements Consumer {
    public static final SessionCallConsumer INSTANCE = new SessionCallConsumer();

    private SessionCallConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((MeasurementSession) obj).finish();
    }
}
