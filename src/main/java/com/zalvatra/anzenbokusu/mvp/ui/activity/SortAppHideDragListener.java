/*
 * Turns a drag-to-reorder gesture in SortAppHideActivity's list into a single sort-index change.
 * Drag start records in the activity the start position, the dragged item's sort index and a copy
 * of the adapter's data, hides that row's name view and calls AppDataManager.onDragStarted. Drag
 * end shows the name view again and, only if the drop position differs, sends both sort indices
 * with the activity's sort mode to the presenter. The end step reads what the start step wrote, so
 * the two must run in that order.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.AppDataManager;
import com.lkd.calculator.R;

import unnamed.DebugLog;

class SortAppHideDragListener implements OnItemDragListener {
    final SortAppHideActivity activity;

    SortAppHideDragListener(SortAppHideActivity sortAppHideActivity) {
        this.activity = sortAppHideActivity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
        DebugLog.debug((Object) ("start position: " + i));
        // Set before the null check, so a null item still updates the start position while the old
        // sort index and backup list stay as they were.
        this.activity.mStartPosition = i;
        HideApp item = this.activity.mAdapter.getItem(i);
        if (item == null) {
            return;
        }
        this.activity.mStartSortIndex = item.getSortIndex();
        this.activity.mDataBackup.clear();
        this.activity.mDataBackup.addAll(this.activity.mAdapter.getData());
        View viewByPosition = this.activity.mAdapter.getViewByPosition(this.activity.mRecyclerView, i, R.id.name_tv);
        if (viewByPosition != null) {
            viewByPosition.setVisibility(View.GONE);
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
        View viewByPosition = this.activity.mAdapter.getViewByPosition(this.activity.mRecyclerView, i, R.id.name_tv);
        if (viewByPosition != null) {
            viewByPosition.setVisibility(View.VISIBLE);
        }
        // Example: a drag from position 1 to position 3 reads backup entry 3 and passes item 1's
        // sort index and that entry's sort index; a drop back on position 1 sends nothing.
        if (this.activity.mStartPosition != i) {
            // The snapshot taken at drag start holds the item that used to sit at the drop position
            HideApp item = (HideApp) this.activity.mDataBackup.get(i);
            if (item != null) {
                this.activity.mPresenter.updateSortIndex(this.activity.mStartSortIndex, item.getSortIndex(), this.activity.mSortMode);
            }
        }
    }
}
