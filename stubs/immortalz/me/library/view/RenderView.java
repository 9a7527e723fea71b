/*
 * Stand-in for the immortalz transition library's RenderView (immortalz.me.library.view), which is
 * not available here. Written from the app's callers: a full-screen overlay view whose background
 * colour is animated (ObjectAnimator on "backgroundColor") and which paints a circle in its paint
 * colour that grows from a centre point to cover the view (setRevealProgress 0..1).
 */
package immortalz.me.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RenderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX = -1;
    private float centerY = -1;
    private float revealProgress;

    public RenderView(Context context) {
        this(context, null);
    }

    public RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getPaintColor() {
        return paint.getColor();
    }

    /** Where the reveal circle starts; by default the middle of the view. */
    public void setCenter(float x, float y) {
        centerX = x;
        centerY = y;
        invalidate();
    }

    /** 0 shows no circle, 1 a circle that covers the whole view. */
    public void setRevealProgress(float progress) {
        revealProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getRevealProgress() {
        return revealProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealProgress <= 0f) {
            return;
        }
        float cx = centerX < 0 ? getWidth() / 2f : centerX;
        float cy = centerY < 0 ? getHeight() / 2f : centerY;
        // The farthest corner decides the radius that covers everything.
        float dx = Math.max(cx, getWidth() - cx);
        float dy = Math.max(cy, getHeight() - cy);
        float maxRadius = (float) Math.sqrt(dx * dx + dy * dy);
        canvas.drawCircle(cx, cy, maxRadius * revealProgress, paint);
    }
}
