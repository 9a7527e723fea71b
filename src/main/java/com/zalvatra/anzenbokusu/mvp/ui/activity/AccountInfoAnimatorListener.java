/*
 * Relays every frame of a ValueAnimator to the account info screen's onAlphaUpdate, passing the
 * animator so its current value can be read there.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ValueAnimator;

public final class AccountInfoAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AccountInfoActivity activity;

    public AccountInfoAnimatorListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        activity.onAlphaUpdate(animator);
    }
}
