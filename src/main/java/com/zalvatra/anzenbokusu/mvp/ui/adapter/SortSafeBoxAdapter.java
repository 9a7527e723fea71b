/*
 * Shows SafeBox folders as draggable rows for sorting. It reuses the linear folder item layout but
 * switches that layout's controls into sort mode.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.FileMediaUtils;
import com.lkd.calculator.R;

public class SortSafeBoxAdapter extends BaseItemDraggableAdapter<SafeBox, BaseViewHolder> {

    public SortSafeBoxAdapter() {
        super(R.layout.item_safe_box_linear, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SafeBox item) {
        ImageView coverIv = holder.getView(R.id.folder_iv);
        FileMediaUtils.loadFolderIcon(coverIv, item, mContext, true);
        holder.setText(R.id.folder_name_tv, item.getFolderName());
        // In sort mode the file count is made invisible but keeps its space, and the sort handle
        // is shown. more_iv is set to gone, so it frees its space.
        holder.setVisible(R.id.file_count_tv, false);
        holder.setVisible(R.id.sort_iv, true);
        holder.setGone(R.id.more_iv, false);
    }

}
