package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * The view properties a {@link ViewAnimator2} can drive, as the dynamic-animation library names
 * them.
 */
public final class AnimatedProperty {
    public static final DynamicAnimation.ViewProperty TRANSLATION_Y = DynamicAnimation.TRANSLATION_Y;

    private AnimatedProperty() {
    }
}
