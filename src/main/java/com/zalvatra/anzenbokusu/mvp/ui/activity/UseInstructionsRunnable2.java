/*
 * Runnable whose only step is calling finishActivity on the use instructions activity it was built
 * with, so closing it can be scheduled.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class UseInstructionsRunnable2 implements Runnable {
    public final UseInstructionsActivity activity;

    public UseInstructionsRunnable2(UseInstructionsActivity useInstructionsActivity) {
        this.activity = useInstructionsActivity;
    }

    @Override
    public final void run() {
        this.activity.finishActivity();
    }
}
