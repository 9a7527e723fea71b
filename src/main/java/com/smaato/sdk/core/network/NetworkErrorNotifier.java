/*
 * Captures a task, its NetworkLayerException and the NetworkHttpClient$TaskCallback, and calls
 * notifyFailure with all three for each NetworkClient.Listener passed to accept. Because the
 * listener comes in as the argument, one notifier can be applied to several listeners.
 */
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.execution.NetworkLayerException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class NetworkErrorNotifier implements Consumer {

    public final NetworkHttpClient$TaskCallback client;
    public final Task task;
    public final NetworkLayerException exception;

    public NetworkErrorNotifier(NetworkHttpClient$TaskCallback taskCallback, Task task, NetworkLayerException networkLayerException) {
        this.client = taskCallback;
        this.task = task;
        this.exception = networkLayerException;
    }

    @Override
    public final void accept(Object obj) {
        this.client.notifyFailure(this.task, this.exception, (NetworkClient.Listener) obj);
    }
}
