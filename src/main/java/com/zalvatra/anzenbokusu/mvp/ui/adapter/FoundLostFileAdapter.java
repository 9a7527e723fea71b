/*
 * Shows each recovered path string as the text of `path_tv`, in a layout whose id the caller
 * passes in together with the initial list.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lkd.calculator.R;

import java.util.List;

/**
 * 找回丟失文件的Adapter
 */
public class FoundLostFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FoundLostFileAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.path_tv, item);
    }
}
