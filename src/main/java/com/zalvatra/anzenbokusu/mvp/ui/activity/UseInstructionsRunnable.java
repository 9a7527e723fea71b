/*
 * Runnable that starts the logo fade on the instructions screen each time it runs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class UseInstructionsRunnable implements Runnable {
    public final UseInstructionsActivity activity;

    public UseInstructionsRunnable(UseInstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startLogoFade();
    }
}
