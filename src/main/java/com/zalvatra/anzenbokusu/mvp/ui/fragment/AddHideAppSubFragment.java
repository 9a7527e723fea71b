/*
 * Shows a list of apps in a RecyclerView with a letter side bar, filled when the presenter calls
 * showAppList after initData starts the load. Tapping a row flips that AppInfo's checked flag,
 * reports it to the host AddHideAppActivity and redraws the row. The checked flag is shared state:
 * scrollToLetter skips checked apps when choosing where a letter jumps to. initView expects the
 * adapter field to be set already and casts the host activity, which item taps then depend on.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.mvp.ui.activity.AddHideAppActivity;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.widgets.DividerItemDecoration;
import com.zalvatra.anzenbokusu.widgets.SideBar;
import com.lkd.calculator.R;

import java.util.List;

import unnamed.AddHideAppView;
import unnamed.AppLockPresenter;
import unnamed.Logger2;

public class AddHideAppSubFragment extends BaseFragment implements AddHideAppView {
	private LinearLayoutManager layoutManager;
	private AddHideAppActivity activity;

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;

	@BindView(R.id.sideBar)
	SideBar mSideBar;

	@BindView(R.id.progress_group)
	LinearLayout mProgressGroup;

	AppLockPresenter appLockPresenter;
	AddHideAppAdapter adapter;


	/**
	 * Row-tap entry point; the toggled item returned by toggleItemChecked is ignored here.
	 */
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		toggleItemChecked(adapter, position);
	}

	/**
	 * Returns the toggled item, or null when getItem throws for the position; the activity is told
	 * about the change before the row is redrawn.
	 */
	private AppInfo toggleItemChecked(BaseQuickAdapter adapter, int position) {
		AppInfo item = null;
		try {
			item = (AppInfo) adapter.getItem(position);
		} catch (Exception e) {
			Logger2.e(e.toString());
			return null;
		}
		if (item != null) {
			Logger2.d("position: " + position + "  ,item：" + item.toString());
			item.setChecked(!item.isChecked());
		}
		activity.onAppToggled(item);
		// The adapter returns a view only for a row that is currently bound. A null icon view
		// means there is nothing to patch in place, so the else branch asks the adapter to rebind
		// that position instead.
		ImageView appIconImg = (ImageView) this.adapter.getViewByPosition(mRecyclerView, position, R.id.app_icon_iv);
		ImageView selectedView = (ImageView) this.adapter.getViewByPosition(mRecyclerView, position, R.id.app_selected_iv);
		if (appIconImg != null) {
			this.adapter.updateItemViews(appIconImg, selectedView, item);
		} else {
			this.adapter.notifyItemChanged(position);
		}
		return item;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_app_lock_sub;
	}

	/** This tab lists the system apps; AddHideAppFragment (the user's apps) loads its own list. */
	@Override
	public void initData() {
		appLockPresenter.loadFilteredAppList(true, true);
	}

	@Override
	public void initView(View view) {
		//RecyclerView
		initRecyclerView();
		initSideBar();
		//itemClick listener
		initItemClickListener();
		// The host must be an AddHideAppActivity, or this cast throws; toggleItemChecked uses this
		// field, so taps need initView to have finished.
		activity = (AddHideAppActivity) getActivity();
	}

	@Override
	public void initPresenter() {
		// The same presenter is stored as BaseFragment's presenter and attached to this view, so
		// its list and loading callbacks arrive at this fragment.
		mPresenter = appLockPresenter;
		appLockPresenter.attachView(this);
	}

	@Override
	public void initParams() {
		permissionHelper.inject(this);
	}

	/** Loading shows the list's own progress group rather than BaseFragment's dialog. */
	@Override
	public void showLoading() {
		mProgressGroup.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		mProgressGroup.setVisibility(View.GONE);
	}

	@Override
	public void showEmpty() {
	}

	@Override
	public void showError(String msg) {
		// Errors are shown to the user only as a short toast.
		hideProgress();
		ToastUtils.showShort(msg);
	}

	/**
	 * Scans the adapter data in order and scrolls to the first unchecked app whose rank letter
	 * equals letter, placing it at the top edge. Checked apps are skipped even when they match.
	 * Example: with data [A checked, A, B] and letter "A", index 0 is skipped and the list scrolls
	 * to index 1. An unmatched "↑" scrolls to the top, and any other unmatched letter leaves the
	 * list where it is.
	 */
	public void scrollToLetter(String letter) {
		Logger2.d("select letter is " + letter);
		boolean find = false;
		int position = 0;
		// jump to the first unchecked app under this letter
		for (int i = 0; i < adapter.getData().size(); i++) {
			AppInfo appInfo = adapter.getData().get(i);
			if (appInfo.isChecked()) {
				continue;
			}
			if (letter.equals(appInfo.getRankLetter())) {
				position = i;
				find = true;
				break;
			}
		}
		if (find) {
			layoutManager.scrollToPositionWithOffset(position, 0);
		} else if ("↑".equals(letter)) {
			layoutManager.scrollToPositionWithOffset(0, 0);
		}
	}

	private void initSideBar() {
		mSideBar.setOnTouchingLetterChangedListener(new AddHideAppSideBarListener(this));
	}

	private void initRecyclerView() {
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
		layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(adapter);
	}

	private void initItemClickListener() {
		adapter.setOnItemClickListener(new AddHideAppItemClickListener(this));
	}

	@Override
	public void showAppList(List<AppInfo> appInfoList) {
		// The new list replaces the old one, and the no-app empty view is attached under the
		// RecyclerView's parent so it shows when the list is empty.
		adapter.setNewData(appInfoList);
		adapter.setEmptyView(R.layout.empty_view_no_app, (ViewGroup) mRecyclerView.getParent());
	}
}
