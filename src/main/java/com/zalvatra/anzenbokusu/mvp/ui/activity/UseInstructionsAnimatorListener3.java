/*
 * Animator update listener that passes the ValueAnimator to the instructions activity's
 * onExplanationAlphaUpdate on every frame, so the activity sees each animated value as it runs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ValueAnimator;

public final class UseInstructionsAnimatorListener3 implements ValueAnimator.AnimatorUpdateListener {
    public final UseInstructionsActivity activity;

    public UseInstructionsAnimatorListener3(UseInstructionsActivity useInstructionsActivity) {
        this.activity = useInstructionsActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.activity.onExplanationAlphaUpdate(valueAnimator);
    }
}
