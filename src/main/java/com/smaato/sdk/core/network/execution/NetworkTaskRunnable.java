/*
 * Runnable that defers a call to NetworkTask.access$5500 with a captured Supplier, task and
 * Consumer, so the work can be handed to an executor and run later; constructing it does no work.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Supplier;

public final class NetworkTaskRunnable implements Runnable {
    public final Supplier supplier;
    public final NetworkTask task;
    public final Consumer consumer;

    public NetworkTaskRunnable(Supplier supplier, NetworkTask networkTask, Consumer consumer) {
        this.supplier = supplier;
        this.task = networkTask;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        NetworkTask.access$5500(this.supplier, this.task, this.consumer);
    }
}
