/*
 * Looks up the recycler view, progress group and pull-back layout in the given root view and
 * stores them in the activity's fields; unbind nulls them again. Each lookup throws if the id is
 * missing or the view has another type, and a second unbind throws because target is already null.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvatra.anzenbokusu.widgets.PullBackLayout;
import com.lkd.calculator.R;

public class PhotoDetailActivity2_ViewBinding implements Unbinder {
    private PhotoDetailActivity2 target;

    public PhotoDetailActivity2_ViewBinding(PhotoDetailActivity2 target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
        target.mPullBackLayout = Utils.findRequiredViewAsType(source, R.id.pull_back_layout, "field 'mPullBackLayout'", PullBackLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be nulled first, marking the binding as spent,
        // while the local still reaches the views.
        PhotoDetailActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressGroup = null;
        target.mPullBackLayout = null;
    }
}
