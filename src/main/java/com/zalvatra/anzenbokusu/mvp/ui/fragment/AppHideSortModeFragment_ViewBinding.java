/*
 * Butter Knife binding for AppHideSortModeFragment: the constructor copies five required views
 * into the fragment's fields, sends floating-button clicks to onViewClicked and resolves the black
 * color. unbind nulls those fields and detaches the button listener, and a second unbind throws
 * IllegalStateException.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lkd.calculator.R;

public class AppHideSortModeFragment_ViewBinding implements Unbinder {
	private AppHideSortModeFragment target;

	/**
	 * Kept so that unbind can detach the click listener from the button.
	 */
	private View fabBtnView;

	public AppHideSortModeFragment_ViewBinding(final AppHideSortModeFragment target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onViewClicked'");
		target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
		fabBtnView = view;
		// The debouncing listener drops clicks that arrive in quick succession, so one burst of
		// taps calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", FrameLayout.class);
		target.mProgressMsgTv = Utils.findRequiredViewAsType(source, R.id.progress_msg_tv, "field 'mProgressMsgTv'", TextView.class);

		Context context = source.getContext();
		// The color is resolved once from the layout's context and stored as an int.
		target.mTextColorBlack = ContextCompat.getColor(context, R.color.black);
	}

	@Override
	public void unbind() {
		AppHideSortModeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mProgressGroup = null;
		target.mFabBtn = null;
		target.mBackground = null;
		target.mProgressMsgTv = null;

		// The listener captures the fragment, so it is removed to let the unbound fragment be
		// released.
		fabBtnView.setOnClickListener(null);
		fabBtnView = null;
	}
}
