/*
 * Adds the progress group to the base photo-detail binding: super binds its views first, then
 * progress_group is found. Unbind clears this class's field before calling super, and throws if
 * run twice.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class PhotoDetailActivity_ViewBinding extends BasePhotoDetailActivity_ViewBinding {
    private PhotoDetailActivity target;

    public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PhotoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressGroup = null;

        super.unbind();
    }
}
