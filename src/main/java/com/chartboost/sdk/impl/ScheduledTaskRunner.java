/*
 * Adapts a ScheduledJob to Runnable so that runJob executes when an executor or handler runs this
 * task.
 */
package com.chartboost.sdk.impl;

public final class ScheduledTaskRunner implements Runnable {
    public final ScheduledJob job;

    public ScheduledTaskRunner(ScheduledJob job) {
        this.job = job;
    }

    @Override
    public final void run() {
        job.runJob();
    }
}
