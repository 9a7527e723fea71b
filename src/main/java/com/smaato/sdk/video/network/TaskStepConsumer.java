/*
 * Forwards each TaskStepResult from a network step to the factory's onTaskStepResult along with
 * the listener and task it was created with, so handling of the step result stays in the factory
 * rather than in this callback.
 */
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TaskStepConsumer implements Consumer {

    public final VastParsingConsumerFactory factory;
    public final Task.Listener listener;
    public final Task task;

    public TaskStepConsumer(VastParsingConsumerFactory factory,
                            Task.Listener listener,
                            Task task) {
        this.factory = factory;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void accept(Object value) {
        this.factory.onTaskStepResult(this.listener, this.task, (TaskStepResult) value);
    }
}
