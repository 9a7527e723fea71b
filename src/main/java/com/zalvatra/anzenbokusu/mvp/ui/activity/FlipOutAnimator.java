/*
 * Animates a gesture-pattern cell's image flipping out: the image spins half a turn while
 * shrinking to nothing on both axes, speeding up as it goes. The constructor passes its two values
 * to CellAnimator and keeps the gesture-password activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import unnamed.Cell;
import unnamed.CellAnimator;

class FlipOutAnimator extends CellAnimator {
    final GesturePasswordActivityN activity;

    FlipOutAnimator(GesturePasswordActivityN activity, int scaleUp, int scaleDown) {

        super(scaleUp, scaleDown);

        this.activity = activity;
    }

    /**
     * Does nothing when a cell's animation ends.
     */
    @Override
    public void onAnimationEnd(Cell cell, ImageView imageView) {
    }


    @Override
    public void animateFlipOut(Cell cell, ImageView view) {
        AnimatorSet set = new AnimatorSet();
        // All three animators run at once on the same view, so rotation and scaling finish
        // together.
        set.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0F, 180.0F}), ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, 0.0F}), ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0F, 0.0F})});
        set.setInterpolator(new AccelerateInterpolator());
        // Runs for five quarters of the inherited duration, so a duration of 400 gives 500.
        set.setDuration((long)(this.duration / 4 * 5)).start();
    }

}
