/*
 * Fires the impression-triggered callback on each listener it is given; it keeps no state, so one
 * shared instance serves all callers.
 */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionTriggerConsumer implements Consumer {
    public static final ImpressionTriggerConsumer instance = new ImpressionTriggerConsumer();

    private ImpressionTriggerConsumer() {
    }

    @Override
    public final void accept(Object impressionListener) {
        ((CsmAdInteractor.Callback) impressionListener).onImpressionTriggered();
    }
}
