/*
 * Stores everything one network resource load needs and, when applied to a NetworkTask, builds
 * that task's runnable through NetworkTask.createRunnable. The stream step is a new
 * StreamPreparationFunction that wraps the preparation strategy and the parsing function. The
 * outcome goes to NetworkTask.standardResultHandler, built from the logger, the error mapper, the
 * same task and the listener.
 */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;

public final class NetworkTaskFunction implements Function {
    public final NetworkActions actions;
    public final NetworkRequest request;
    public final SomaApiContext context;
    public final NetworkResourceStreamPreparationStrategy strategy;
    /**
     * Receives the prepared InputStream, and its return value becomes the step result.
     */
    public final IoFunction function;
    public final Logger logger;
    public final ErrorMapper mapper;
    public final Task.Listener listener;

    public NetworkTaskFunction(
            NetworkActions actions,
            NetworkRequest request,
            SomaApiContext context,
            NetworkResourceStreamPreparationStrategy strategy,
            IoFunction function,
            Logger logger,
            ErrorMapper mapper,
            Task.Listener listener
            ) {
        this.actions = actions;
        this.request = request;
        this.context = context;
        this.strategy = strategy;
        this.function = function;
        this.logger = logger;
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a NetworkTask. That one task is given both to createRunnable and to
        // the result handler.
        NetworkTask task = (NetworkTask) o;
        return NetworkTask.createRunnable(
                Objects.requireNonNull(task),
                Objects.requireNonNull(actions),
                Objects.requireNonNull(request),
                Objects.requireNonNull(context),
                new StreamPreparationFunction(strategy, function),
                NetworkTask.standardResultHandler(
                        Objects.requireNonNull(logger),
                        Objects.requireNonNull(mapper),
                        task,
                        Objects.requireNonNull(listener)
                )
        );
    }
}
