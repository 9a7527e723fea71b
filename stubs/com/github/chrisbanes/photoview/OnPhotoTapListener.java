/*
 * Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes.photoview), which is not
 * available here. Written from the app's callers.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Told when the user taps on the photo shown in a {@link PhotoView}.
 */
public interface OnPhotoTapListener {

    /**
     * @param view the view that was tapped
     * @param x    where the tap fell, as a fraction (0..1) of the photo's shown width
     * @param y    where the tap fell, as a fraction (0..1) of the photo's shown height
     */
    void onPhotoTap(ImageView view, float x, float y);
}
