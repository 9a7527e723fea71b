/*
 * Bridges the end of a button animation to the password activity, so the password update starts
 * only after the animation has finished.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ButtonAnimator;

public final class AlterPasswordDialogListener implements ButtonAnimator.OnAnimationEndListener {
    public final AlterPasswordActivity activity;

    public AlterPasswordDialogListener(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd() {
        activity.startPasswordUpdate();
    }
}
