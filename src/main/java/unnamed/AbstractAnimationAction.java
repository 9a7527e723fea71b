package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.ImageView;

import immortalz.me.library.view.RenderView;

/**
 * One step of a transition run by {@link AnimationHelper}. The helper calls onPrepare with the
 * item image, then animate with the full-screen overlay, then onAnimate, all in the same frame.
 */
public abstract class AbstractAnimationAction {

    /** Length of the overlay animation in milliseconds. */
    protected int animationDuration = 400;

    protected final AnimatorSet animatorSet = new AnimatorSet();

    public int getAnimationDuration() {
        return animationDuration;
    }

    public AbstractAnimationAction setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    /** Sets up the item image before anything moves. */
    public abstract void onPrepare(AnimationParams params, ImageView imageView);

    /** Animates the overlay and the item. */
    public abstract void animate(AnimationParams params, RenderView renderer, View item);

    /** Runs extra animations on the item image once the overlay animation has started. */
    public abstract void onAnimate(AnimationParams params, ImageView imageView);
}
