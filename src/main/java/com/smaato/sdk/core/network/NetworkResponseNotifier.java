/*
 * Success counterpart of NetworkErrorNotifier: holds a task, its NetworkResponse and the
 * NetworkHttpClient$TaskCallback, and calls notifyResponse with all three for each
 * NetworkClient.Listener passed to accept.
 */
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.util.fi.Consumer;

public final class NetworkResponseNotifier implements Consumer {

    public final NetworkHttpClient$TaskCallback client;
    public final Task task;
    public final NetworkResponse response;

    public NetworkResponseNotifier(NetworkHttpClient$TaskCallback taskCallback, Task task, NetworkResponse networkResponse) {
        this.client = taskCallback;
        this.task = task;
        this.response = networkResponse;
    }

    @Override
    public final void accept(Object obj) {
        this.client.notifyResponse(this.task, this.response, (NetworkClient.Listener) obj);
    }
}
