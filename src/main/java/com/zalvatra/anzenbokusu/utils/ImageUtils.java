package com.zalvatra.anzenbokusu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers: compressing to bytes for the database, and marking shortcut icons.
 */
public class ImageUtils {

    private static final int QUALITY = 90;

    private ImageUtils() {
    }

    /**
     * Compresses the bitmap in the given format (quality 90, PNG ignores it). Returns null for a
     * null bitmap or when compressing fails.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(format, QUALITY, out)) {
            return null;
        }
        return out.toByteArray();
    }

    /**
     * Draws the drawable (an app icon) into a bitmap of its own size (48 pixels when it has none)
     * and compresses that like bitmapToBytes(Bitmap, ...). Returns null for a null drawable.
     */
    public static byte[] bitmapToBytes(Drawable drawable, Bitmap.CompressFormat format) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return bitmapToBytes(((BitmapDrawable) drawable).getBitmap(), format);
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmapToBytes(bitmap, format);
    }

    /**
     * Returns a copy of a launcher icon with a mark in its lower right corner, so a shortcut made by
     * the vault can be told from the app's own icon. The mark is a small round badge holding the
     * text, or a padlock when the text is empty. With round set the icon itself is first cut to a
     * circle. Returns null for a null or empty icon.
     */
    public static Bitmap addShortcutMark(Bitmap icon, String text, boolean round) {
        if (icon == null || icon.getWidth() <= 0 || icon.getHeight() <= 0) {
            return null;
        }
        int width = icon.getWidth();
        int height = icon.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        if (round) {
            float radius = Math.min(width, height) / 2f;
            canvas.drawCircle(width / 2f, height / 2f, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(icon, new Rect(0, 0, width, height), new Rect(0, 0, width, height), paint);
        paint.setXfermode(null);

        // badge: a circle of a third of the icon size in the lower right corner, with a white ring
        float badgeRadius = Math.min(width, height) / 6f;
        float cx = width - badgeRadius - 1;
        float cy = height - badgeRadius - 1;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, badgeRadius, paint);
        paint.setColor(0xFF3F51B5);
        canvas.drawCircle(cx, cy, badgeRadius * 0.85f, paint);

        paint.setColor(Color.WHITE);
        if (!TextUtils.isEmpty(text)) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setFakeBoldText(true);
            paint.setTextSize(badgeRadius * (text.length() > 1 ? 0.9f : 1.2f));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, paint);
        } else {
            drawPadlock(canvas, paint, cx, cy, badgeRadius * 0.5f);
        }
        return result;
    }

    /**
     * A padlock of the given half size centred on (cx, cy): a shackle arc over a rounded body.
     */
    private static void drawPadlock(Canvas canvas, Paint paint, float cx, float cy, float size) {
        RectF body = new RectF(cx - size, cy - size * 0.15f, cx + size, cy + size);
        canvas.drawRoundRect(body, size * 0.2f, size * 0.2f, paint);

        Paint shackle = new Paint(paint);
        shackle.setStyle(Paint.Style.STROKE);
        shackle.setStrokeWidth(size * 0.3f);
        float r = size * 0.6f;
        Path path = new Path();
        path.moveTo(cx - r, cy - size * 0.15f);
        path.lineTo(cx - r, cy - size * 0.5f);
        path.arcTo(new RectF(cx - r, cy - size * 0.5f - r, cx + r, cy - size * 0.5f + r), 180, 180, false);
        path.lineTo(cx + r, cy - size * 0.15f);
        canvas.drawPath(path, shackle);
    }
}
