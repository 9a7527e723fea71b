/*
 * Stateless shared Consumer that calls onImpressionTriggered on each ImageAdInteractor.Callback it
 * is given; any other type fails the cast.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionTriggerConsumer implements Consumer {
    public static final ImpressionTriggerConsumer INSTANCE = new ImpressionTriggerConsumer();

    private ImpressionTriggerConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
    }
}
