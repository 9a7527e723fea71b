/*
 * Stateless consumer that calls onImpressionTriggered on a rich media interactor callback, shared
 * through the single INSTANCE.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionConsumer implements Consumer {
    public static final ImpressionConsumer INSTANCE = new ImpressionConsumer();

    private ImpressionConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((RichMediaAdInteractor.Callback) obj).onImpressionTriggered();
    }
}
