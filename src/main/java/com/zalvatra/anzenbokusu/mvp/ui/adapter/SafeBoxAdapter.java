/*
 * Lists SafeBox folders in one of two layouts picked by each item's type: 0 uses item_safe_box and
 * 1 uses item_safe_box_linear, and both show the folder name, a file count and the folder icon.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.FileMediaUtils;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.lkd.calculator.R;

public class SafeBoxAdapter extends BaseMultiItemQuickAdapter<SafeBox, BaseViewHolder> {


    public SafeBoxAdapter() {
        super(null);
        addItemType(0, R.layout.item_safe_box);
        addItemType(1, R.layout.item_safe_box_linear);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeBox item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.folder_name_tv, item.getFolderName());
                helper.setText(R.id.file_count_tv, mContext.getString(R.string.file_count_number, item.getFileCount()));
                FileMediaUtils.loadFolderIcon((ImageView) helper.getView(R.id.folder_iv), item, mContext, false);
                break;
            case 1:
                helper.setText(R.id.folder_name_tv, item.getFolderName());
                // The linear row uses the file_count string and loads the icon with true. It also
                // routes clicks on more_iv to the child click listener, and night mode swaps in
                // the light more icon.
                helper.setText(R.id.file_count_tv, mContext.getString(R.string.file_count, item.getFileCount()));
                ImageView view = helper.getView(R.id.folder_iv);
                FileMediaUtils.loadFolderIcon(view, item, mContext, true);
                helper.addOnClickListener(R.id.more_iv);
                if (AppUtils3.isNightMode()) {
                    helper.setImageResource(R.id.more_iv, R.mipmap.ic_action_more_light);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void remove(int position) {
        // position is a data index, while the notify needs an adapter position that counts headers
        // first: with one header, removing data index 2 notifies position 3.
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }
}
