/*
 * Binds DecryptFileActivity. The constructor looks up five required views under the given root,
 * writes them into the activity, and attaches a click listener to the fab. unbind() undoes this
 * once; a second call throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lkd.calculator.R;

/**
 * Binds the folder screen's views by their ids in activity_decrypt_file, and the fab's click to
 * onViewClicked.
 */
public class DecryptFileActivity_ViewBinding implements Unbinder {
    private DecryptFileActivity target;

    /**
     * Held so unbind() can remove the listener, which captures the activity.
     */
    private View fabView;

    public DecryptFileActivity_ViewBinding(final DecryptFileActivity target, View source) {
        this.target = target;

        target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
        target.mProgressMsgTv = Utils.findRequiredViewAsType(source, R.id.progress_msg_tv, "field 'mProgressMsgTv'", TextView.class);
        target.mFolderFileDetailTv = Utils.findRequiredViewAsType(source, R.id.folder_file_detail_tv, "field 'mFolderFileDetailTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click binding, hence the combined description
        // used in the missing-view error.
        View view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onViewClicked'");
        // castView throws if the fab_btn view is not a FloatingActionButton.
        target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
        fabView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables
        // itself, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DecryptFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the rest, so a repeated unbind() fails at the check above.
        this.target = null;

        target.mProgressGroup = null;
        target.mProgressMsgTv = null;
        target.mFolderFileDetailTv = null;
        target.mRecyclerView = null;
        target.mFabBtn = null;

        // Detached through the kept view, since the activity's mFabBtn was already nulled.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
