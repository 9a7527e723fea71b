/*
 * Forwards PhotoView tap callbacks to BasePhotoDetailFragment.onScaleChanged, passing the tapped
 * ImageView and the x and y values exactly as PhotoView reports them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

public final class PhotoTapListener implements OnPhotoTapListener {

    public final BasePhotoDetailFragment fragment;

    public PhotoTapListener(BasePhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhotoTap(ImageView view, float x, float y) {
        fragment.onScaleChanged(view, x, y);
    }
}
