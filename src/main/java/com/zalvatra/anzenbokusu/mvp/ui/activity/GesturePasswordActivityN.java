/*
 * Gesture-password screen that, when started with the login extra set, adds one animation action
 * to the base screen: an image view spins half a turn while shrinking to nothing.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.just.library.R;

import unnamed.AnimationHelper;
import unnamed.AnimationParams;
import unnamed.ColorTranslateAnimation;

public class GesturePasswordActivityN  extends BaseGesturePasswordActivityN {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getBooleanExtra("login", false)) {
            AnimationHelper helper = AnimationHelper.create();
            helper.addAction(new ColorTranslateAnimation(R.color.white, R.color.white) {
                // Nothing is set up before the animation starts.
                @Override
                public void onPrepare(AnimationParams params, ImageView imageView) {
                }

                @Override
                public void onAnimate(AnimationParams params, ImageView imageView) {
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator a1 = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 180f);
                    ObjectAnimator a2 = ObjectAnimator.ofFloat(imageView,"scaleX",1f,0);
                    ObjectAnimator a3 = ObjectAnimator.ofFloat(imageView,"scaleY",1f,0);
                    set.playTogether(a1,a2,a3);
                    set.setInterpolator(new AccelerateInterpolator());
                    // Rotation and both scales run together and speed up. The duration is divided
                    // by 4 before it is multiplied by 5, so an integer duration of 400 gives 500,
                    // and 402 also gives 500.
                    set.setDuration(animationDuration / 4 * 5).start();
                }
            });
            helper.start(this, null);
        }
    }
}
