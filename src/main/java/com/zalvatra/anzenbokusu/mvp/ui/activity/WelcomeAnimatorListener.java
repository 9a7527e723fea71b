/*
 * Hands each update of a ValueAnimator to onLogoAlphaChanged on the welcome activity, passing the
 * animator itself rather than a value taken from it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ValueAnimator;

public final class WelcomeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final WelcomeActivityN activity;

    public WelcomeAnimatorListener(WelcomeActivityN welcomeActivityN) {
        this.activity = welcomeActivityN;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.activity.onLogoAlphaChanged(valueAnimator);
    }
}
