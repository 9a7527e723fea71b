/*
 * Adapts a ValueAnimator update listener for SettingsActivity. On each animation frame it calls
 * onCashAnimationUpdate with the running animator and the position and name fixed when the
 * listener was built.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ValueAnimator;

/**
 * Forwards animation updates with the captured values to {@link SettingsActivity}.
 */
public final class CashAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SettingsActivity activity;
    /**
     * These values are set once, so every update from this animator reports the same position and
     * name.
     */
    public final int position;
    public final String name;

    public CashAnimationListener(SettingsActivity activity, int position, String name) {
        this.activity = activity;
        this.position = position;
        this.name = name;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        activity.onCashAnimationUpdate(position, name, animation);
    }
}
