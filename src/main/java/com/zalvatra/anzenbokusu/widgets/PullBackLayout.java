package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds the photo pager and lets the user pull it down to close the screen. The child follows
 * the finger downward only; sideways moves are left to the pager. Let go beyond a sixth of the
 * height (or with a downward fling) the pull completes, otherwise the child slides back.
 */
public class PullBackLayout extends FrameLayout {

    /**
     * The screen that reacts to the pull: hides its bars when it starts, fades with the progress,
     * closes when it completes and shows its bars again when it is cancelled.
     */
    public interface Callback {
        void onPullStart();

        /** How far the child is pulled, from 0 (in place) to 1 (a whole height down). */
        void onPullProgress(float progress);

        void onPullComplete();

        void onPullCancel();
    }

    private final ViewDragHelper dragHelper;
    private final int minFlingVelocity;
    private Callback callback;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f / 8f, new DragCallback());
        minFlingVelocity = android.view.ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A pointer the helper never saw down (multi-touch on the page); the page keeps it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return Math.max(0, top);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (callback != null) {
                callback.onPullStart();
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (callback != null && getHeight() > 0) {
                callback.onPullProgress(Math.min(1f, (float) top / getHeight()));
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop();
            boolean complete = top > getHeight() / 6 || (top > 0 && yvel > minFlingVelocity);
            if (complete) {
                if (callback != null) {
                    callback.onPullComplete();
                }
            } else {
                if (callback != null) {
                    callback.onPullCancel();
                }
                dragHelper.settleCapturedViewAt(0, 0);
                ViewCompat.postInvalidateOnAnimation(PullBackLayout.this);
            }
        }
    }
}
