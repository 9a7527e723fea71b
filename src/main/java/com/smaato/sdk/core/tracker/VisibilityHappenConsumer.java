/*
 * Shared stateless consumer that notifies a visibility tracker listener that visibility happened,
 * usable wherever such a consumer is needed.
 */
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityHappenConsumer implements Consumer<VisibilityTrackerListener> {

    public static final VisibilityHappenConsumer INSTANCE = new VisibilityHappenConsumer();

    private VisibilityHappenConsumer() {
    }

    @Override
    public final void accept(VisibilityTrackerListener listener) {
        listener.onVisibilityHappen();
    }
}
