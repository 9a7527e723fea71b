/*
 * Supplies the runnable for a NetworkTask: given the task, it calls NetworkTask.createRunnable
 * with the captured actions, request and context, with HttpResponseFunction to turn the connection
 * into a VastResponse, and with a consumer from the factory to handle the step result.
 * VastResponseTask hands an instance to its superclass constructor.
 */
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.fi.Function;

public final class TaskRunnableFunction implements Function {

    public final NetworkActions actions;
    public final NetworkRequest request;
    public final SomaApiContext context;
    public final VastParsingConsumerFactory factory;
    public final Task.Listener listener;

    public TaskRunnableFunction(NetworkActions actions,
                                NetworkRequest request,
                                SomaApiContext context,
                                VastParsingConsumerFactory factory,
                                Task.Listener listener) {
        this.actions = actions;
        this.request = request;
        this.context = context;
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object input) {
        // The input is the task being built, and it is passed to the factory as well so the
        // consumer reports results against that same task.
        NetworkTask networkTask = (NetworkTask) input;
        return NetworkTask.createRunnable(networkTask, actions, request, context, HttpResponseFunction.INSTANCE,
                factory.newVastResponseConsumer(networkTask, listener));
    }
}
