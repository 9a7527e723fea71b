/*
 * Passes a PhotoView tap on to PhotoDetailAdapter2.onViewTap. The tapped ImageView and the x and y
 * values are forwarded unchanged, so the adapter decides what the tap does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

public final class PhotoDetailSubscriber implements OnPhotoTapListener {
  public final PhotoDetailAdapter2 adapter;

  public PhotoDetailSubscriber(PhotoDetailAdapter2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onPhotoTap(ImageView view, float x, float y) {
    adapter.onViewTap(view, x, y);
  }
}
