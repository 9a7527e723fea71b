/*
 * Bridges the YoYo animation library's callback type to
 * BaseNumberPasswordActivityN.AnimationEndCallback, so each call from YoYo hands its Animator to
 * onAnimationEnd.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.Animator;

import com.daimajia.androidanimations.library.YoYo;

/**
 * Forwards the YoYo animator callback to {@link BaseNumberPasswordActivityN.AnimationEndCallback}.
 */
public final class PasswordAnimatorCallback implements YoYo.AnimatorCallback {
    /**
     * The activity-side callback that receives every YoYo call.
     */
    public final BaseNumberPasswordActivityN.AnimationEndCallback callback;

    public PasswordAnimatorCallback(BaseNumberPasswordActivityN.AnimationEndCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Animator animator) {
        callback.onAnimationEnd(animator);
    }
}
