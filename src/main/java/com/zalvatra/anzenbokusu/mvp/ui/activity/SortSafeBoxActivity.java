/*
 * Shows the safe boxes in a list the user can reorder by dragging, and turns each finished drag
 * into one moveSafeBox call on the presenter. When a drag starts, it records the start position,
 * the dragged item's sort index and a copy of the adapter's list. When the drag ends, it reads the
 * sort index of the item at the end position in that copy, so both indexes describe the order
 * before the drag. The presenter is injected in initData, attached in initViews, and reports back
 * through showSafeBoxes, showError and hideProgress.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortSafeBoxAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.widgets.ListDividerDecoration;
import com.lkd.calculator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.SafeBoxPresenter;
import unnamed.SortSafeBoxView;

public class SortSafeBoxActivity extends BaseActivity implements SortSafeBoxView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    SafeBoxPresenter presenter;
    SortSafeBoxAdapter adapter;
    //拖拽开始时的位置
    int dragStartPosition;
    //拖拽开始时item的sortIndex
    int dragSortIndex;
    /**
     * Copy of the adapter's list, taken at drag start, so the lookup at drag end sees the order
     * from before the drag rather than the moved list.
     */
    List<SafeBox> safeBoxes = new ArrayList<>();

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.sort);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ListDividerDecoration(this, 1));
        mRecyclerView.setAdapter(adapter);

        // The same helper is passed to enableDragItem in initDragListener, which links the
        // adapter's drag handling to these touch gestures.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        initDragListener(itemTouchHelper);
    }

    private void initDragListener(ItemTouchHelper itemTouchHelper) {
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger2.log("start position: " + pos);
                dragStartPosition = pos;
                SafeBox safeBox = adapter.getItem(pos);
                // If there is no item at pos, the sort index and the snapshot keep their values
                // from an earlier drag.
                if (safeBox == null)
                    return;
                dragSortIndex = safeBox.getSortIndex();
                // Clearing before addAll makes the snapshot hold exactly the current list, with
                // nothing left from an earlier drag.
                safeBoxes.clear();
                safeBoxes.addAll(adapter.getData());
                View view = adapter.getViewByPosition(mRecyclerView, pos, R.id.background);
                if (view != null)
                    view.setBackgroundColor(getResources().getColor(R.color.gray));
                //震动反馈
                AppUtils3.vibrateShort();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Logger2.log("from: " + from + " ,to: " + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger2.log("end position: " + pos);
                // The background is reset before the no-move check, so the gray highlight is
                // cleared even when the item is dropped where it started.
                View view = adapter.getViewByPosition(mRecyclerView, pos, R.id.background);
                if (view != null)
                    view.setBackgroundColor(getResources().getColor(R.color.transparent));
                //位置没有变化不做任何处理
                if (dragStartPosition == pos)
                    return;
                // item that occupied the end position before the drag started
                SafeBox safeBox = safeBoxes.get(pos);
                if (safeBox == null)
                    return;
                // Example: dragging the item at position 0, with sortIndex 5, down to position 2,
                // where the snapshot held sortIndex 3, calls moveSafeBox(5, 3).
                int dragEndSortIndex = safeBox.getSortIndex();
                presenter.moveSafeBox(dragSortIndex, dragEndSortIndex);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_safe_box;
    }

    /**
     * Relies on presenter already being injected; if it is null, attachView throws a
     * NullPointerException.
     */
    @Override
    public void initViews() {
        (basePresenter = presenter).attachView(this);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        activityComponent.inject(this);
    }

    @Override
    public void showError(String msg) {
        dismissProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void showSafeBoxes(List<SafeBox> safeBoxList) {
        adapter.setNewData(safeBoxList);
        // The empty view goes into the RecyclerView's parent, and the adapter shows it when the
        // new list is empty.
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
    }
}
