/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the item interface that
 * BaseMultiItemQuickAdapter reads to pick the layout registered with addItemType for each item.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /**
     * The view type of this item, one of the types registered with addItemType.
     */
    int getItemType();
}
