/*
 * Holds a successful request's callback, task and ad response; when given a listener, it passes
 * the task, response and that listener to the callback's onSuccess method. The fields are public
 * and set once.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ApiConnectorSuccessConsumer implements Consumer<ApiConnector.Listener> {
    public final ApiConnector.RequestCallback callback;
    public final Task task;
    public final ApiAdResponse response;

    public ApiConnectorSuccessConsumer(ApiConnector.RequestCallback callback, Task task, ApiAdResponse apiAdResponse) {
        this.callback = callback;
        this.task = task;
        this.response = apiAdResponse;
    }

    @Override
    public final void accept(ApiConnector.Listener listener) {
        this.callback.onSuccess(this.task, this.response, listener);
    }
}
