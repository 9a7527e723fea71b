/*
 * Shows hidden apps in a four-column grid and lets the user reorder them by dragging. The
 * presenter is injected in initData and attached in initViews, then asked in onCreateLayout to
 * load apps for the mock-space mode read from the intent; it answers through showHideApps and the
 * other view methods. Drag start records the start position, the dragged item's sort index and a
 * snapshot of the adapter data, and drag end turns the drop position into a sort index from that
 * snapshot and asks the presenter to move the item.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortAppHideAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.HideAppSortPresenter;
import unnamed.HideAppView;
import unnamed.Logger2;

public class SortAppHideActivity extends BaseActivity implements HideAppView {

	/**
	 * Sort index of the item picked up at drag start; the first argument to presenter.moveItem.
	 */
	private int fromSortIndex;
	private int dragStartPosition;
	/**
	 * Read from the "extra_mock_space_premium" intent extra, default false, and passed to every
	 * presenter load and move.
	 */
	private boolean mockSpace;

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.progress_group)
	LinearLayout mProgressGroup;

	@BindView(R.id.fab_btn)
	FloatingActionButton mFabBtn;

	SortAppHideAdapter adapter;
	HideAppSortPresenter presenter;
	/**
	 * Snapshot of the adapter data taken at drag start; the adapter reorders its own list while
	 * dragging, so the snapshot still holds the item that was at the drop position before the
	 * move.
	 */
	private List<HideApp> hideApps = new ArrayList<>();


	@Override
	public void initViews() {
		basePresenter = presenter;
		presenter.attachView(this);
	}

	@Override
	public void initData() {
		activityComponent.inject(this);
	}

	@Override
	public void onCreateLayout() {
		mockSpace = getIntent().getBooleanExtra("extra_mock_space_premium", false);

		toolbar.setTitle(R.string.sort);
		initRecyclerView();
		mFabBtn.setVisibility(View.GONE);
		presenter.loadApps(mockSpace);
	}

	private void initRecyclerView() {
		mRecyclerView.setHasFixedSize(true);
		// The grid holds four items per row, and ItemTouchHelper drives drag gestures through the
		// adapter's callback.
		mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(this, 4));
		mRecyclerView.setAdapter(adapter);

		ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
		itemTouchHelper.attachToRecyclerView(mRecyclerView);

		attachDragHelper(itemTouchHelper);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_sort_hide_app;
	}

	private void attachDragHelper(ItemTouchHelper itemTouchHelper) {
		adapter.enableDragItem(itemTouchHelper);
		adapter.setOnItemDragListener(new OnItemDragListener() {
			@Override
			public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
				Logger2.logDebug("start position: " + pos);
				dragStartPosition = pos;
				HideApp item = adapter.getItem(pos);
				if (item == null) {
					return;
				}

				fromSortIndex = item.getSortIndex();
				hideApps.clear();
				hideApps.addAll(adapter.getData());

				// The name label is hidden while the item is dragged and shown again at drag end.
				View view = adapter.getViewByPosition(mRecyclerView, pos, R.id.name_tv);
				if (view != null) {
					view.setVisibility(View.GONE);
				}

				AppUtils3.vibrateShort();
			}

			@Override
			public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
				Logger2.logDebug("from: " + from + " ,to: " + to);
			}

			@Override
			public void onItemDragEnd(RecyclerView.ViewHolder pos, int to) {
				Logger2.logDebug("end position: " + to);

				View view = adapter.getViewByPosition(mRecyclerView, to, R.id.name_tv);
				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}

				// Dropping on the start position sends no move request.
				if (dragStartPosition == to) {
					return;
				}

				// Example: dragging position 0 (sort index 5) to position 2, where the snapshot's
				// item has sort index 9, calls moveItem(5, 9, mockSpace).
				HideApp item = hideApps.get(to);
				if (item == null) {
					return;
				}

				int toSortIndex = item.getSortIndex();
				presenter.moveItem(fromSortIndex, toSortIndex, mockSpace);
			}
		});
	}

	public void showProgress() {
	}

	@Override
	public void hideProgress() {
		mProgressGroup.setVisibility(View.GONE);
	}

	@Override
	public void showError(String msg) {
		// An error closes any progress dialog before the toast is shown.
		dismissProgressDialog();
		ToastUtils.showToast(msg);
	}

	@Override
	public void showHideApps(List<HideApp> data) {
		adapter.setNewData(data);
		// The empty view is attached to the recycler's parent and appears when the loaded list has
		// no items.
		adapter.setEmptyView(R.layout.empty_view_app_hide, (ViewGroup) mRecyclerView.getParent());
	}
}
