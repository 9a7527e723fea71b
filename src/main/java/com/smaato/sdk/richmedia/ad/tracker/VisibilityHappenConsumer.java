/*
 * A shared, stateless consumer that calls onVisibilityHappen on whichever visibility tracker
 * listener it receives, so one instance can be applied to every listener.
 */
package com.smaato.sdk.richmedia.ad.tracker;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityHappenConsumer implements Consumer<VisibilityTrackerListener> {

    public static final VisibilityHappenConsumer INSTANCE = new VisibilityHappenConsumer();

    private VisibilityHappenConsumer() {
    }

    @Override
    public void accept(VisibilityTrackerListener visibilityListener) {
        visibilityListener.onVisibilityHappen();
    }
}
