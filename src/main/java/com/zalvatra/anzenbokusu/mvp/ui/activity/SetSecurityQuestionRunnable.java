package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Runnable whose run only calls showAnswerKeyboard on the stored activity.
 */
public final class SetSecurityQuestionRunnable implements Runnable {
    public final SetSecurityQuestionActivity activity;

    public SetSecurityQuestionRunnable(SetSecurityQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showAnswerKeyboard();
    }
}
