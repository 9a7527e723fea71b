/*
 * Builds a NetworkTask for one HTTP resource load. All collaborators are packed into a
 * NetworkTaskFunction, which goes to the superclass together with the executor. That function maps
 * a NetworkTask to its runnable, so the request, stream preparation, parsing function and listener
 * are combined only when it is applied.
 */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkLayerException;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Objects;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;

/**
 * A specialized {@link NetworkTask} which loads a resource through HTTP
 */
class NetworkResourceTask<OutputResourceType> extends NetworkTask<OutputResourceType> {
    /**
     * Only executorService is null-checked at construction. apply checks actions, request,
     * context, logger, errorMapper and listener when it builds the runnable.
     * StreamPreparationFunction checks streamPreparationStrategy and ioFunction only when it runs.
     */
    NetworkResourceTask(
            Logger logger,
            NetworkActions actions,
            NetworkRequest networkRequest,
            SomaApiContext somaApiContext,
            ErrorMapper<NetworkLayerException> errorMapper,
            ExecutorService executorService,
            NetworkResourceStreamPreparationStrategy streamPreparationStrategy,
            IoFunction<InputStream, TaskStepResult<OutputResourceType, Exception>> ioFunction,
            Task.Listener<OutputResourceType, NetworkLayerException> listener) {
        // requireNonNull rejects a null executor before the superclass constructor runs.
        super(Objects.requireNonNull(executorService),
                new NetworkTaskFunction(actions,
                        networkRequest,
                        somaApiContext,
                        streamPreparationStrategy,
                        ioFunction,
                        logger,
                        errorMapper,
                        listener));
    }
}
