/*
 * ButterKnife binding for PhotoDetailFragment. The constructor lets the base binding wire its
 * views, then looks up progress_group as a LinearLayout and fails if it is missing. unbind clears
 * that field and then the base bindings.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class PhotoDetailFragment_ViewBinding extends BasePhotoDetailFragment_ViewBinding {
    private PhotoDetailFragment target;

    public PhotoDetailFragment_ViewBinding(PhotoDetailFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PhotoDetailFragment target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mProgressGroup = null;
        super.unbind();
    }
}
