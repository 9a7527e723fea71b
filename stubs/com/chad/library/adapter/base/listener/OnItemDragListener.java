/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the app's
 * callers: told when the user starts dragging an item of a BaseItemDraggableAdapter, each time it
 * passes another item, and when it is dropped.
 */
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
