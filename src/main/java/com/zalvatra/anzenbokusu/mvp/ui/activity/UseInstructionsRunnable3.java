/*
 * Runnable that calls the instructions activity's finishScreen when run, so closing the screen can
 * be posted or scheduled.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class UseInstructionsRunnable3 implements Runnable {
    public final UseInstructionsActivity activity;

    public UseInstructionsRunnable3(UseInstructionsActivity useInstructionsActivity) {
        this.activity = useInstructionsActivity;
    }

    @Override
    public final void run() {
        this.activity.finishScreen();
    }
}
