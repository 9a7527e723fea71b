/*
 * Binds the photo detail activity's view pager and pull-back layout from a source view into the
 * activity's fields, and clears them on unbind. A second unbind throws, because the stored target
 * is already null by then.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvatra.anzenbokusu.widgets.PhotoViewPager;
import com.zalvatra.anzenbokusu.widgets.PullBackLayout;
import com.lkd.calculator.R;

public class BasePhotoDetailActivity_ViewBinding implements Unbinder {
  private BasePhotoDetailActivity target;

  public BasePhotoDetailActivity_ViewBinding(BasePhotoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and names the
    // quoted field in that error.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", PhotoViewPager.class);
    target.mPullBackLayout = Utils.findRequiredViewAsType(source, R.id.pull_back_layout, "field 'mPullBackLayout'", PullBackLayout.class);
  }

  @Override
  public void unbind() {
    BasePhotoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mPullBackLayout = null;
  }
}
