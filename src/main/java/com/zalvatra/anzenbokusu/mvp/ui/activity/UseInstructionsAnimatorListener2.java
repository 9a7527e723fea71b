/*
 * Passes each frame update of a ValueAnimator to onSloganAlphaUpdate on the use instructions
 * activity; the whole animator, not a value read from it, is handed over on every frame.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ValueAnimator;

public final class UseInstructionsAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final UseInstructionsActivity activity;

    public UseInstructionsAnimatorListener2(UseInstructionsActivity useInstructionsActivity) {
        this.activity = useInstructionsActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.activity.onSloganAlphaUpdate(valueAnimator);
    }
}
