/*
 * Base for touch gestures that turns raw touch events into listener callbacks: dispatchTouchEvent
 * picks a handler by action, move events report a scroll, and single-pointer gestures also report
 * a scale rate. Every callback is skipped while listener is null.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class AbstractTouchGesture extends AbstractGestureBase {

  public AbstractTouchGesture(GestureListener listener, double maxPinchSize, int minFlingVelocity, int pointerCount) {
    super(listener, maxPinchSize, minFlingVelocity, pointerCount);
  }

  /**
   * The end type passed on is whatever the base class holds in endType when the gesture stops.
   */
  public void onTouchUp(MotionEvent event) {
    if (this.listener != null) {
      this.listener.onGestureEnd(this.endType);
    }
  }

  public void onTouchMove(float distanceX, float distanceY, float distance, float time, MotionEvent event) {
    if (this.listener != null) {
      // The two deltas are summed before conversion, so a move of 5 on X and -5 on Y reports a
      // scroll of zero.
      this.listener.onScroll(this.convert(distanceX + distanceY));
      if (this.pointerCount == 1) {
        this.listener.setAnchor(this.listener.getAnchor());
        // A zero time means no history was available, so no scale is reported for that move.
        if (time > 0) {
          this.listener.onScale(distance / time);
        }
      }
    }
  }

  public void dispatchTouchEvent(float distanceX, float distanceY, float distance, MotionEvent event) {
    if (event == null) {
      return;
    }

    // ACTION_DOWN has no break, so a down event also runs the move branch and reports a scroll
    // right away.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        this.onTouchDown(event);
      }
      case MotionEvent.ACTION_MOVE: {
        if (event.getHistorySize() > 0) {
          // Time spans from the oldest batched sample to this event; for event time 1016 and
          // historical time 1000 it is 16, so distance 32 gives onScale(2.0).
          this.onTouchMove(distanceX, distanceY, distance, event.getEventTime() - event.getHistoricalEventTime(0), event);
        } else {
          this.onTouchMove(distanceX, distanceY, distance, 0, event);
        }
        break;
      }
      // Any other action code, including ACTION_UP and ACTION_CANCEL, ends the gesture.
      default: {
        this.onTouchUp(event);
        break;
      }
    }
  }

  public void onTouchDown(MotionEvent event) {
    if (this.listener != null && this.pointerCount == 1) {
      this.listener.onScale(0.0);
    }
  }
}
