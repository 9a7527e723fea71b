package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * A spring animation of one property of a view towards a final value, which can start after a
 * delay (the library's SpringAnimation cannot be subclassed, so this wraps it).
 */
public class ViewAnimator2 {

    private final View view;
    private final SpringAnimation spring;
    private long startDelay;
    private final Runnable startRunnable;

    public ViewAnimator2(View view, DynamicAnimation.ViewProperty property, float finalPosition) {
        this.view = view;
        this.spring = new SpringAnimation(view, property, finalPosition);
        this.startRunnable = spring::start;
    }

    /** The spring: stiffness and damping ratio are set on it. */
    public SpringForce getSpring() {
        return spring.getSpring();
    }

    /** Milliseconds between start() and the spring starting to move. */
    public ViewAnimator2 setStartDelay(long startDelay) {
        this.startDelay = Math.max(0L, startDelay);
        return this;
    }

    /** The velocity (pixels per second) the property starts with. */
    public ViewAnimator2 setStartVelocity(float startVelocity) {
        spring.setStartVelocity(startVelocity);
        return this;
    }

    /** Starts the spring on the main thread, after the start delay if one is set. */
    public void start() {
        view.removeCallbacks(startRunnable);
        if (startDelay > 0) {
            view.postDelayed(startRunnable, startDelay);
        } else {
            view.post(startRunnable);
        }
    }
}
