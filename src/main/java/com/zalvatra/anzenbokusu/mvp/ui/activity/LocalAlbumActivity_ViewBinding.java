/*
 * Connects LocalAlbumActivity's two view fields to views found by id in the inflated layout; a
 * required view that is missing fails at construction. unbind nulls both fields and forgets the
 * target.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class LocalAlbumActivity_ViewBinding implements Unbinder {
    private LocalAlbumActivity target;

    public LocalAlbumActivity_ViewBinding(LocalAlbumActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LocalAlbumActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressGroup = null;
    }
}
