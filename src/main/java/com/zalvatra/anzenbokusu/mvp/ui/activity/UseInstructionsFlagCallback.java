/*
 * Fixes a boolean at construction and, when ButtonAnimator confirms, calls
 * navigateToGesturePassword with that same value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ButtonAnimator;

public final class UseInstructionsFlagCallback implements ButtonAnimator.ConfirmCallback {
    public final UseInstructionsActivity activity;
    /**
     * Read only in onConfirm, and final, so each instance always navigates with the value it was
     * built with.
     */
    public final boolean flag;

    public UseInstructionsFlagCallback(UseInstructionsActivity useInstructionsActivity, boolean flag) {
        this.activity = useInstructionsActivity;
        this.flag = flag;
    }

    @Override
    public final void onConfirm() {
        this.activity.navigateToGesturePassword(this.flag);
    }
}
