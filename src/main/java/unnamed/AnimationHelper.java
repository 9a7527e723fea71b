package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import immortalz.me.library.view.RenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a short transition over an activity: a full-screen {@link RenderView} overlay plus an image
 * of the item the transition starts from (a copy of the given view, or the app icon in the middle
 * of the screen when there is none). Each added action animates them while the overlay's paint
 * colour spreads from the item over the screen; when the longest has run, the overlay fades out and
 * is removed.
 */
public class AnimationHelper {

    private final List<AbstractAnimationAction> actions = new ArrayList<>();

    private AnimationHelper() {
    }

    public static AnimationHelper create() {
        return new AnimationHelper();
    }

    public AnimationHelper addAction(AbstractAnimationAction action) {
        actions.add(action);
        return this;
    }

    public void start(final Activity activity, View source) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout overlay = new FrameLayout(activity);
        decor.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RenderView renderView = new RenderView(activity);
        overlay.addView(renderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        AnimationParams params = new AnimationParams();
        ImageView imageView = new ImageView(activity);
        Bitmap snapshot = source == null ? null : snapshot(source);
        if (snapshot != null) {
            int[] location = new int[2];
            source.getLocationOnScreen(location);
            params.left = location[0];
            params.top = location[1];
            params.width = source.getWidth();
            params.height = source.getHeight();
            imageView.setImageBitmap(snapshot);
        } else {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96,
                    activity.getResources().getDisplayMetrics());
            params.width = size;
            params.height = size;
            params.left = (screenWidth - size) / 2;
            params.top = (screenHeight - size) / 2;
            imageView.setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
        }
        params.offsetX = params.left + params.width / 2f - screenWidth / 2f;
        params.offsetY = params.top + params.height / 2f - screenHeight / 2f;
        params.scale = 1f;
        renderView.setCenter(params.left + params.width / 2f, params.top + params.height / 2f);

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(params.width, params.height);
        imageParams.leftMargin = params.left;
        imageParams.topMargin = params.top;
        overlay.addView(imageView, imageParams);

        int longest = 0;
        for (AbstractAnimationAction action : actions) {
            action.onPrepare(params, imageView);
            action.animate(params, renderView, imageView);
            action.onAnimate(params, imageView);
            // Actions may run their own item animation a quarter longer than the overlay one.
            longest = Math.max(longest, action.getAnimationDuration() / 4 * 5);
        }

        // The overlay's paint colour grows from the item to cover the screen meanwhile.
        ObjectAnimator.ofFloat(renderView, "revealProgress", 0f, 1f).setDuration(longest).start();

        new Handler(Looper.getMainLooper()).postDelayed(() -> overlay.animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        decor.removeView(overlay);
                    }
                })
                .start(), longest);
    }

    private static Bitmap snapshot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
