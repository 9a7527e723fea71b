/*
 * Holds a failed request's callback, task and exception; when given a listener, it passes the
 * task, exception and that listener to the callback's onFailure method. The three fields are
 * public and set once, at construction.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ApiConnectorFailureConsumer implements Consumer<ApiConnector.Listener> {
    public final ApiConnector.RequestCallback callback;
    public final Task task;
    public final ApiConnectorException exception;

    public ApiConnectorFailureConsumer(ApiConnector.RequestCallback callback, Task task, ApiConnectorException apiConnectorException) {
        this.callback = callback;
        this.task = task;
        this.exception = apiConnectorException;
    }

    @Override
    public final void accept(ApiConnector.Listener listener) {
        this.callback.onFailure(this.task, this.exception, listener);
    }
}
