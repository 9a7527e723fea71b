/*
 * Lists folder names, binding each string as given to the folder name text view of its row.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lkd.calculator.R;

import java.util.List;

public class ChooseFolderAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public ChooseFolderAdapter(Context context, List<String> list) {
        super(R.layout.item_choose_folder,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No formatting is applied, so an empty string shows an empty row.
        helper.setText(R.id.folder_name_tv,item);
    }
}
