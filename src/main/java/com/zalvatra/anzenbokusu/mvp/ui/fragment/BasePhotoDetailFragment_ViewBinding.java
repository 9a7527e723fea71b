/*
 * Binds BasePhotoDetailFragment's mPhotoView to the photo_view view in the given root and clears
 * it on unbind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.lkd.calculator.R;

public class BasePhotoDetailFragment_ViewBinding implements Unbinder {
  private BasePhotoDetailFragment target;

  public BasePhotoDetailFragment_ViewBinding(BasePhotoDetailFragment target, View source) {
    this.target = target;

    // Throws if photo_view is missing or is not a PhotoView.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    BasePhotoDetailFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
  }
}
