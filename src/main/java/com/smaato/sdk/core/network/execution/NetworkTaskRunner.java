/*
 * Binds everything needed to run a network task, namely the actions, request, API context, logger,
 * error mapper and listener. Once a NetworkTask arrives from an earlier step, it hands the task
 * and all of these to HttpTask.runTask, and the result of runTask becomes this function's output.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.fi.Function;

public final class NetworkTaskRunner implements Function {
    public final NetworkActions actions;
    public final NetworkRequest request;
    public final SomaApiContext apiContext;
    public final Logger logger;
    public final ErrorMapper mapper;
    public final Task.Listener listener;

    public NetworkTaskRunner(NetworkActions actions, NetworkRequest request, SomaApiContext apiContext, Logger logger, ErrorMapper mapper,
            Task.Listener listener) {
        this.actions = actions;
        this.request = request;
        this.apiContext = apiContext;
        this.logger = logger;
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override
    public Object apply(Object task) {
        // The task arrives as the untyped input; a value of another type fails with
        // ClassCastException.
        return HttpTask.runTask(actions, request, apiContext, logger, mapper, listener, (NetworkTask) task);
    }
}
