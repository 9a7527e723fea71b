/*
 * Relays every frame of a ValueAnimator to the instructions screen's onLogoAlphaUpdate, passing
 * the animator so its current value can be read there.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ValueAnimator;

public final class UseInstructionsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final UseInstructionsActivity activity;

    public UseInstructionsAnimatorListener(UseInstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        activity.onLogoAlphaUpdate(animator);
    }
}
