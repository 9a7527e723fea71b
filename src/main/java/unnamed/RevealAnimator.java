/*
 * Runs two kinds of reveal animation on a View and reports their phases to an optional ViewFilter.
 * circularShow needs Lollipop or later and starts the animation itself. fadeIn makes the view
 * visible at zero alpha, then targets alpha 1 with the given duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Description: 渐显动画
 */
public class RevealAnimator {

    public static int duration = 400;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void circularShow(final View view, final ViewFilter filter) {
        Animator animator = ViewAnimationUtils.createCircularReveal(
                view,
                view.getWidth() - ((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24,
                        view.getResources().getDisplayMetrics())
                ),
                view.getHeight() / 2, 0,
                Math.max(view.getWidth(), view.getHeight()));
        // The view is made visible only after the animator is built, because the centre and radius
        // already came from its current width and height.
        view.setVisibility(View.VISIBLE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                filter.isIgnored(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                filter.isPinned(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                filter.isExcluded(view);
            }
        });
        animator.start();
    }

    /**
     * A null filter means no listener is set, so the drawing cache is never toggled. Otherwise
     * caching is turned on at start unless isIgnored is true, and turned off at end unless
     * isPinned is true. Cancel does nothing, so a cancelled fade can leave caching on.
     */
    public static void fadeIn(View view, int duration, final ViewFilter filter) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        ViewAnimatorListener listener = null;
        if (null != filter) {
            listener = new ViewAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    if (!filter.isIgnored(view)) {
                        view.setDrawingCacheEnabled(true);
                    }
                }

                @Override
                public void onAnimationEnd(View view) {
                    if (!filter.isPinned(view)) {
                        view.setDrawingCacheEnabled(false);
                    }
                }

                @Override
                public void onAnimationCancel(View view) {

                }
            };
        }
        ViewAnimator viewAnimator = ViewAnimatorCompat.animate(view);
        viewAnimator.alpha(1);
        viewAnimator.setDuration(duration);
        viewAnimator.setListener(listener);
    }

    //动画各阶段的view回调
    public interface ViewFilter {
        boolean isIgnored(View view);//忽略

        boolean isExcluded(View view);

        boolean isPinned(View view);//固定
    }
}
