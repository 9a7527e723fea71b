package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppDataManager;
import com.lkd.calculator.R;

import unnamed.DebugLog;

/**
 * Reports a drag-and-drop reorder to the presenter as two sort indices: the dragged item's and the
 * one at the drop slot.
 */
class SortSafeBoxDragListener implements OnItemDragListener {
    final SortSafeBoxActivity activity;

    SortSafeBoxDragListener(SortSafeBoxActivity sortSafeBoxActivity) {
        this.activity = sortSafeBoxActivity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
        DebugLog.debug((Object) ("start position: " + i));
        this.activity.mStartPosition = i;
        // A null item skips the snapshot, which leaves mStartSortIndex and mDataBackup from any
        // earlier drag.
        SafeBox item = this.activity.mAdapter.getItem(i);
        if (item == null) {
            return;
        }
        this.activity.mStartSortIndex = item.getSortIndex();
        // Snapshot the order before the adapter moves items, because the end callback needs the
        // item that held the drop slot before the drag.
        this.activity.mDataBackup.clear();
        this.activity.mDataBackup.addAll(this.activity.mAdapter.getData());
        View viewByPosition = this.activity.mAdapter.getViewByPosition(this.activity.mRecyclerView, i, R.id.background);
        if (viewByPosition != null) {
            viewByPosition.setBackgroundColor(this.activity.getResources().getColor(R.color.gray));
        }
        AppDataManager.onDragStarted();
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder2, int i2) {
        DebugLog.debug((Object) ("from: " + i + " ,to: " + i2));
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        DebugLog.debug((Object) ("end position: " + i));
        View viewByPosition = this.activity.mAdapter.getViewByPosition(this.activity.mRecyclerView, i, R.id.background);
        if (viewByPosition != null) {
            viewByPosition.setBackgroundColor(this.activity.getResources().getColor(R.color.transparent));
        }
        // Dropping at the start position is no reorder, so nothing is persisted.
        if (this.activity.mStartPosition != i) {
            // The snapshot taken at drag start holds the item that used to sit at the drop position
            SafeBox item = (SafeBox) this.activity.mDataBackup.get(i);
            if (item != null) {
                // E.g. dragging sortIndex 5 onto the slot held by sortIndex 2 passes (5, 2).
                this.activity.mPresenter.updateSortIndex(this.activity.mStartSortIndex, item.getSortIndex());
            }
        }
    }
}
