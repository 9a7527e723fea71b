package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Animations of the app's "progress buttons": on submit a button shrinks to a round dot and fades
 * out, so that the progress bar laid under it shows; when the work fails it is restored to its
 * full width and text. A third kind covers the screen with a colour circle growing from the button
 * (a reveal) before moving on.
 */
public final class ButtonAnimator {

    private static final long MORPH_DURATION = 300L;
    private static final long FADE_DURATION = 150L;
    private static final long REVEAL_DURATION = 600L;

    /** Width, text and corner radius of each button as it was before shrinking. */
    private static final Map<View, ButtonState> SAVED_STATES = new WeakHashMap<>();

    private ButtonAnimator() {
    }

    /** Told when the shrink has finished. */
    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    /** Another name the app uses for {@link OnAnimationEndListener}. */
    public interface AnimationEndListener extends OnAnimationEndListener {
    }

    /** Told when the shrink has finished. */
    public interface OnFinishListener {
        void onFinish();
    }

    /** Told when the animation is over and the app may go on. */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /** A prepared animation; nothing moves before start(). */
    public static final class PendingAnimation {
        private final Animator animator;

        PendingAnimation(Animator animator) {
            this.animator = animator;
        }

        public void start() {
            animator.start();
        }
    }

    /** Shrink or restore of one button, set up with the with / animate factories. */
    public static final class ButtonAnimatorBuilder {
        private final Button button;
        private int cornerRadius;

        ButtonAnimatorBuilder(Button button) {
            this.button = button;
        }

        /** Corner radius of the round end shape, in pixels. */
        public ButtonAnimatorBuilder setRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        public ButtonAnimatorBuilder setCornerRadius(int radius) {
            return setRadius(radius);
        }

        /** Starts the shrink; the listener is told when the button is gone. */
        public void setListener(OnAnimationEndListener listener) {
            shrink(button, cornerRadius, listener == null ? null : listener::onAnimationEnd).start();
        }

        /** Starts the shrink; the listener is told when the button is gone. */
        public void setOnEndListener(OnFinishListener listener) {
            shrink(button, cornerRadius, listener == null ? null : listener::onFinish).start();
        }

        /** Brings the button back at once, animated. */
        public void restore() {
            expand(button).start();
        }
    }

    /** Shrink of a MaterialButton, set up with morph(). */
    public static final class MorphBuilder {
        private final MaterialButton button;
        private int cornerRadius;

        MorphBuilder(MaterialButton button) {
            this.button = button;
        }

        public MorphBuilder setCornerRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        /** Starts the shrink; the callback runs when the button is gone. */
        public void animate(ConfirmCallback callback) {
            shrink(button, cornerRadius, callback == null ? null : callback::onConfirm).start();
        }
    }

    /** Colour reveal from a button over the whole screen, set up with from(). */
    public static final class Builder {
        private final Activity activity;
        private final Button button;
        private int colorRes = android.R.color.white;

        Builder(Activity activity, Button button) {
            this.activity = activity;
            this.button = button;
        }

        /** Colour resource of the circle. */
        public Builder setColor(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** Grows the circle from the button's centre; the callback runs once it covers the screen. */
        public void start(final ConfirmCallback callback) {
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            final View cover = new View(activity);
            cover.setBackgroundColor(activity.getResources().getColor(colorRes));
            decor.addView(cover, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int[] buttonLocation = new int[2];
            button.getLocationInWindow(buttonLocation);
            final int cx = buttonLocation[0] + button.getWidth() / 2;
            final int cy = buttonLocation[1] + button.getHeight() / 2;
            cover.post(() -> {
                float radius = (float) Math.hypot(Math.max(cx, decor.getWidth() - cx),
                        Math.max(cy, decor.getHeight() - cy));
                Animator reveal;
                if (cover.isAttachedToWindow()) {
                    reveal = ViewAnimationUtils.createCircularReveal(cover, cx, cy, 0f, radius);
                } else {
                    reveal = ObjectAnimator.ofFloat(cover, View.ALPHA, 0f, 1f);
                }
                reveal.setDuration(REVEAL_DURATION);
                reveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                });
                reveal.start();
            });
        }
    }

    public static ButtonAnimatorBuilder with(Button button) {
        return new ButtonAnimatorBuilder(button);
    }

    public static ButtonAnimatorBuilder animate(Button button) {
        return new ButtonAnimatorBuilder(button);
    }

    public static MorphBuilder morph(MaterialButton button) {
        return new MorphBuilder(button);
    }

    public static Builder from(Activity activity, Button button) {
        return new Builder(activity, button);
    }

    /** Brings a shrunk button back to its full width and text. */
    public static PendingAnimation revert(Button button) {
        return expand(button);
    }

    /** Same as {@link #revert(Button)}. */
    public static PendingAnimation restore(Button button) {
        return expand(button);
    }

    /** Same as {@link #revert(Button)}. */
    public static PendingAnimation create(Button button) {
        return expand(button);
    }

    private static final class ButtonState {
        final int width;
        /** The layout width (a size or MATCH_PARENT / WRAP_CONTENT) before shrinking. */
        final int layoutWidth;
        final CharSequence text;
        final int cornerRadius;

        ButtonState(int width, int layoutWidth, CharSequence text, int cornerRadius) {
            this.width = width;
            this.layoutWidth = layoutWidth;
            this.text = text;
            this.cornerRadius = cornerRadius;
        }
    }

    private static PendingAnimation shrink(final Button button, final int cornerRadius, final Runnable onEnd) {
        ButtonState state = SAVED_STATES.get(button);
        if (state == null) {
            int radius = button instanceof MaterialButton ? ((MaterialButton) button).getCornerRadius() : 0;
            ViewGroup.LayoutParams params = button.getLayoutParams();
            int layoutWidth = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width;
            state = new ButtonState(button.getWidth(), layoutWidth, button.getText(), radius);
            SAVED_STATES.put(button, state);
        }
        int from = button.getWidth();
        // The button ends as a dot as wide as it is high.
        int to = Math.max(button.getHeight(), 1);
        button.setText("");
        button.setEnabled(false);
        if (button instanceof MaterialButton && cornerRadius > 0) {
            ((MaterialButton) button).setCornerRadius(cornerRadius);
        }
        ValueAnimator width = ValueAnimator.ofInt(from, to);
        width.addUpdateListener(animation -> setWidth(button, (int) animation.getAnimatedValue()));
        width.setDuration(MORPH_DURATION);
        ObjectAnimator fade = ObjectAnimator.ofFloat(button, View.ALPHA, 1f, 0f);
        fade.setDuration(FADE_DURATION);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(width, fade);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        return new PendingAnimation(set);
    }

    private static PendingAnimation expand(final Button button) {
        final ButtonState state = SAVED_STATES.remove(button);
        ObjectAnimator fade = ObjectAnimator.ofFloat(button, View.ALPHA, button.getAlpha(), 1f);
        fade.setDuration(FADE_DURATION);
        AnimatorSet set = new AnimatorSet();
        if (state == null) {
            // Never shrunk: only make sure it is visible and usable.
            set.play(fade);
        } else {
            ValueAnimator width = ValueAnimator.ofInt(button.getWidth(), state.width);
            width.addUpdateListener(animation -> setWidth(button, (int) animation.getAnimatedValue()));
            width.setDuration(MORPH_DURATION);
            set.playSequentially(fade, width);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                button.setEnabled(true);
                if (state != null) {
                    button.setText(state.text);
                    if (button instanceof MaterialButton) {
                        ((MaterialButton) button).setCornerRadius(state.cornerRadius);
                    }
                    // Back to the size the layout gave it.
                    setWidth(button, state.layoutWidth);
                }
            }
        });
        return new PendingAnimation(set);
    }

    private static void setWidth(Button button, int width) {
        ViewGroup.LayoutParams params = button.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = width;
        button.setLayoutParams(params);
    }
}
