/*
 * Binds the activity's progress group after the base binding has bound its own views, and clears
 * it again on unbind. Because target is nulled before the fields, a second unbind throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class IntruderShootDetailActivity_ViewBinding extends BasePhotoDetailActivity_ViewBinding {
  private IntruderShootDetailActivity target;

  public IntruderShootDetailActivity_ViewBinding(IntruderShootDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the inflated layout has no progress_group view.
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntruderShootDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressGroup = null;

    super.unbind();
  }
}
