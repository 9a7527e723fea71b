/*
 * Consumer that hands each TaskStepResult it receives to NetworkTask.access$5400, together with
 * the Task.Listener, Task, ErrorMapper and Logger captured at construction. These four values are
 * shared by every call, so each result this instance accepts is paired with the same task and
 * listener.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TaskStepResultConsumer implements Consumer {

    public final Task.Listener listener;
    public final Task task;
    public final ErrorMapper mapper;
    public final Logger logger;

    public TaskStepResultConsumer(Task.Listener listener, Task task, ErrorMapper errorMapper, Logger logger) {
        this.listener = listener;
        this.task = task;
        this.mapper = errorMapper;
        this.logger = logger;
    }

    @Override
    public final void accept(Object obj) {
        NetworkTask.access$5400(this.listener, this.task, this.mapper, this.logger, (TaskStepResult) obj);
    }
}
