/*
 * Stateless singleton Consumer that passes each Future it receives to NetworkTask.access$5900; an
 * argument that is not a Future throws ClassCastException.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.concurrent.Future;

public final class FutureCancelConsumer implements Consumer {

    public static final FutureCancelConsumer INSTANCE = new FutureCancelConsumer();

    private FutureCancelConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        NetworkTask.access$5900((Future) obj);
    }
}
