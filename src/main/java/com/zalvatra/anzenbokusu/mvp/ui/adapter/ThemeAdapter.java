/*
 * Shows theme previews and marks the theme whose resource name matches the selected name with the
 * cover mark, tinted in the accent color. The accent color and the night-mode flag are read once
 * in the constructor, so later changes to either take effect only with a new adapter.
 * setSelectedResName changes which theme is marked but does not refresh rows itself; the marks
 * change only on the next rebind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.mvp.entity.Theme;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.util.List;

public class ThemeAdapter extends BaseQuickAdapter<Theme, BaseViewHolder> {
    private String selectedResName;
    private boolean darkMode;
    private int accentColor;

    public ThemeAdapter(List<Theme> data, String selectedResName) {
        super(R.layout.item_theme, data);
        this.selectedResName = selectedResName;
        // Falls back to the colorAccent resource when no accent_color preference is stored.
        this.accentColor = VaultPrefs.getInt("accent_color", App.getInstance().getResources().getColor(R.color.colorAccent));
        this.darkMode = AppUtils3.isNightMode();
    }

    public void setSelectedResName(String selectedResName) {
        this.selectedResName = selectedResName;
    }

    @Override
    protected void convert(BaseViewHolder helper, Theme item) {
        ImageLoader2.with(mContext)
                .load(item.getResId())
                .placeholder(darkMode ?R.color.image_place_holder_dark : R.color.image_place_holder)
                .into((ImageView) helper.getView(R.id.icon_iv));
        ImageView resultIcon = helper.getView(R.id.mark_iv);
        // selectedResName must be non-null here or equals throws. Setting resource 0 clears the
        // mark on recycled rows that were previously the selected one.
        if (selectedResName.equals(item.getResName())) {
            resultIcon.setImageResource(R.mipmap.ic_cover_mark);
            resultIcon.setColorFilter(this.accentColor);
        } else {
            resultIcon.setImageResource(0);
        }
    }

}
