/*
 * Defers a password-reset request until a button animation finishes. The text is captured at
 * construction and handed to the activity's reset method when the animator reports completion.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ButtonAnimator;

public final class ForgetPasswordStringTask implements ButtonAnimator.OnFinishListener {
    public final ForgetPasswordActivity activity;
    public final String text;

    public ForgetPasswordStringTask(ForgetPasswordActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onFinish() {
        this.activity.requestPasswordReset(this.text);
    }
}
