/*
 * Binds three views of the sort-hidden-apps layout into the activity's fields and clears them on
 * unbind; the binding keeps its target only until the first unbind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lkd.calculator.R;

public class SortAppHideActivity_ViewBinding implements Unbinder {
	private SortAppHideActivity target;

	public SortAppHideActivity_ViewBinding(SortAppHideActivity target, View source) {
		this.target = target;

		// Each lookup fails with a message naming the field if the id is missing or the view has
		// another type, so a layout without one of these ids fails at bind time.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
		target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
	}

	@Override
	public void unbind() {
		SortAppHideActivity target = this.target;
		// A second unbind call finds target already null and throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// The target reference is cleared before the fields, so the binding no longer holds the
		// activity.
		this.target = null;
		target.mRecyclerView = null;
		target.mProgressGroup = null;
		target.mFabBtn = null;
	}
}
