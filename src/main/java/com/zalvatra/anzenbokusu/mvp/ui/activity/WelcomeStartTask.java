/*
 * A Runnable that calls startWelcome on a captured WelcomeActivityNHelper, so starting the welcome
 * flow can be passed around and run later as a task.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.activity.WelcomeActivityN.WelcomeActivityNHelper;

/**
 * Runnable that calls {@link WelcomeActivityNHelper#startWelcome()}.
 */
public final class WelcomeStartTask implements Runnable {
    public final WelcomeActivityNHelper starter;

    public WelcomeStartTask(WelcomeActivityNHelper starter) {
        this.starter = starter;
    }

    @Override
    public final void run() {
        starter.startWelcome();
    }
}
