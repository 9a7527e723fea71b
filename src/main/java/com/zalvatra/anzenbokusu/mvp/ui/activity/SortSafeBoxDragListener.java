/*
 * Turns a drag-to-reorder gesture in SortSafeBoxActivity's list into one move request. Drag start
 * stores in the activity the start position, the dragged item's sort index and a copy of the
 * adapter's data, tints that row's background gray and gives a short vibration. Drag end clears
 * the tint to transparent and, only when the drop position differs from the start, sends the
 * stored sort index and the sort index of the copied item at the drop position to the presenter's
 * moveSafeBox. Because drag end depends on what drag start stored, the calls must come in that
 * order.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.lkd.calculator.R;

import unnamed.DebugLog;

class SortSafeBoxDragListener implements OnItemDragListener {
    final SortSafeBoxActivity activity;

    SortSafeBoxDragListener(SortSafeBoxActivity sortSafeBoxActivity) {
        this.activity = sortSafeBoxActivity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
        DebugLog.debug((Object) ("start position: " + i));
        this.activity.dragStartPosition = i;
        // A null item skips the snapshot, which leaves dragSortIndex and safeBoxes from any
        // earlier drag.
        SafeBox item = this.activity.adapter.getItem(i);
        if (item == null) {
            return;
        }
        this.activity.dragSortIndex = item.getSortIndex();
        this.activity.safeBoxes.clear();
        this.activity.safeBoxes.addAll(this.activity.adapter.getData());
        View viewByPosition = this.activity.adapter.getViewByPosition(this.activity.mRecyclerView, i, R.id.background);
        if (viewByPosition != null) {
            viewByPosition.setBackgroundColor(this.activity.getResources().getColor(R.color.gray));
        }
        AppUtils3.vibrateShort();
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder2, int i2) {
        DebugLog.debug((Object) ("from: " + i + " ,to: " + i2));
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        DebugLog.debug((Object) ("end position: " + i));
        View viewByPosition = this.activity.adapter.getViewByPosition(this.activity.mRecyclerView, i, R.id.background);
        if (viewByPosition != null) {
            viewByPosition.setBackgroundColor(this.activity.getResources().getColor(R.color.transparent));
        }
        // Example: dragging from position 0 to position 2 passes item 0's sort index and the sort
        // index of the box that sat at 2 before the drag; dropping where it started sends nothing.
        if (this.activity.dragStartPosition != i) {
            // The snapshot taken at drag start holds the item that used to sit at the drop position
            SafeBox item = (SafeBox) this.activity.safeBoxes.get(i);
            if (item != null) {
                this.activity.presenter.moveSafeBox(this.activity.dragSortIndex, item.getSortIndex());
            }
        }
    }
}
