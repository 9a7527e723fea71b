/*
 * A shared, stateless consumer that calls onOrientationChange on each orientation watcher listener
 * it receives, so one instance can be applied across listeners.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.util.fi.Consumer;

public final class OrientationChangeConsumer implements Consumer<OrientationChangeWatcher.Listener> {

    public static final OrientationChangeConsumer INSTANCE = new OrientationChangeConsumer();

    private OrientationChangeConsumer() {
    }

    @Override
    public void accept(OrientationChangeWatcher.Listener listener) {
        listener.onOrientationChange();
    }
}
