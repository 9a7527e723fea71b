/*
 * Animates a view back from an offset, scaled position while fading a render view's background
 * between two colors. Colors are given as resource ids and resolved on each animate call, with
 * zero meaning the default color. The translation, scale and color animators run together in the
 * base class's animatorSet, under one interpolator and duration.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.lkd.calculator.R;

import immortalz.me.library.view.RenderView;

public abstract class ColorTranslateAnimation extends AbstractAnimationAction {
  /**
   * Color resource id, not a color value; zero selects the default start color.
   */
  protected int startColor;

  public int endColor;

  public ColorTranslateAnimation(int start, int end) {
    this.startColor = start;
    this.endColor = end;
  }

  @Override
  public void animate(AnimationParams params, RenderView renderer, View item) {
    // A zero id selects the default color resource. The resolved color values are kept in
    // locals so the fields keep their resource ids.
    int startValue;
    int endValue;
    if (this.startColor != 0)
      startValue = renderer.getResources().getColor(this.startColor);
    else
      startValue = renderer.getResources().getColor(R.color.showmethod_start_color);

    if (endColor != 0)
      endValue = renderer.getResources().getColor(endColor);
    else
      endValue = renderer.getResources().getColor(R.color.showmethod_end_color);


    // The paint takes the final color at once, while only the background is animated toward it.
    renderer.setPaintColor(endValue);
    // The property is animated as an int, so ArgbEvaluator is needed to blend each channel;
    // without it the packed ARGB integers would be interpolated as plain numbers.
    ObjectAnimator objectAnimator = ObjectAnimator.ofInt(renderer, "backgroundColor",
      startValue, endValue);
    objectAnimator.setEvaluator(new ArgbEvaluator());
    // The view moves from where it is to minus the offset, and scales from its current size to the
    // inverse of params.scale, so a scale of 2 ends at 0.5.
    this.animatorSet.playTogether(
      ObjectAnimator.ofFloat(item, "translationX", 0, -params.offsetX),
      ObjectAnimator.ofFloat(item, "translationY", 0, -params.offsetY),
      ObjectAnimator.ofFloat(item, "scaleX", 1f / params.scale),
      ObjectAnimator.ofFloat(item, "scaleY", 1f / params.scale),
      objectAnimator);
    this.animatorSet.setInterpolator(new AccelerateInterpolator());
    this.animatorSet.setDuration(this.animationDuration).start();
  }
}
