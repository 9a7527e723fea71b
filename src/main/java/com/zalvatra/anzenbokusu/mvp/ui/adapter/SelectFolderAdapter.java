/*
 * Lists SafeBox folders by name, binding only each item's folder name into its row.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.lkd.calculator.R;

public class SelectFolderAdapter extends BaseQuickAdapter<SafeBox, BaseViewHolder> {
    protected SelectFolderAdapter() {
        super(0);
    }

    /**
     * Runs for each bound row and sets only the folder_name_tv text.
     */
    @Override
    protected void convert(BaseViewHolder helper, SafeBox item) {
        helper.setText(R.id.folder_name_tv, item.getFolderName());
    }
}
