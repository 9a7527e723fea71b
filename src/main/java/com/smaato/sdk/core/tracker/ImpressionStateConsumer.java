/*
 * Shared stateless consumer that tells an impression detector callback an impression state was
 * detected; one instance serves every caller.
 */
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionStateConsumer implements Consumer<ImpressionDetector.Callback> {

    public static final ImpressionStateConsumer INSTANCE = new ImpressionStateConsumer();

    private ImpressionStateConsumer() {
    }

    @Override
    public final void accept(ImpressionDetector.Callback callback) {
        callback.onImpressionStateDetected();
    }
}
