/*
 * Binds a list of strings to item_choose_folder rows, writing each string into folder_name_tv. It
 * puts a right-side ic_right icon on every row whose text equals the selected string fixed at
 * construction, and clears the icon on all other rows.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lkd.calculator.R;

import java.util.List;

/**
 * 选择文件夹的适配器
 */
public class XMenuDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private String selected;

    public XMenuDialogAdapter(Context context, List<String> data, String selected) {
        super(R.layout.item_choose_folder, data);
        this.context = context;
        this.selected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.folder_name_tv, item);
        TextView tv_name = helper.getView(R.id.folder_name_tv);
        // A null selected marks no row, and if the list holds duplicate strings then every copy
        // equal to selected gets the icon.
        if (selected != null && selected.equals(item)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_right);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // sized to the drawable's minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_name.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Rows are recycled, so the icon must be cleared explicitly or a row reused from the
            // selected one would keep it.
            tv_name.setCompoundDrawables(null, null, null, null);
        }
    }
}
