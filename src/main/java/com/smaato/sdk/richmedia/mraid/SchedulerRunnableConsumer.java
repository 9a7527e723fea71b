/*
 * Adapts a RepeatableActionScheduler.Task2 to Consumer by casting each accepted value to Runnable
 * and passing it to the task's schedule method.
 */
package com.smaato.sdk.richmedia.mraid;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SchedulerRunnableConsumer implements Consumer {
    public final RepeatableActionScheduler.Task2 task;

    public SchedulerRunnableConsumer(RepeatableActionScheduler.Task2 task) {
        this.task = task;
    }

    @Override
    public final void accept(Object runnable) {
        this.task.schedule((Runnable) runnable);
    }
}
