/*
 * When ButtonAnimator reports a confirmation, calls onLoginResult on the welcome activity captured
 * at construction; no arguments are passed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ButtonAnimator;

public final class WelcomeConfirmCallback implements ButtonAnimator.ConfirmCallback {
    public final WelcomeActivityN activity;

    public WelcomeConfirmCallback(WelcomeActivityN welcomeActivityN) {
        this.activity = welcomeActivityN;
    }

    @Override
    public final void onConfirm() {
        this.activity.onLoginResult();
    }
}
