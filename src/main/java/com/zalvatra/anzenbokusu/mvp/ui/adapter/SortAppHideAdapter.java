/*
 * Lists hidden apps as draggable rows for reordering, showing each app's name and icon.
 * BaseItemDraggableAdapter calls convert for each bound row.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.lkd.calculator.R;

public class SortAppHideAdapter extends BaseItemDraggableAdapter<HideApp, BaseViewHolder> {
    public SortAppHideAdapter() {
        super(R.layout.item_hide_app, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HideApp item) {

        helper.setText(R.id.name_tv, item.getAppName());

        ImageView appIconIv = helper.getView(R.id.icon_iv);

        // A recycled row may still have a pending Glide request. The null branch clears it before
        // showing the default icon, so an old load cannot replace that icon.
        if (item.getIcon() != null) {
            ImageLoader2.with(mContext)
                    .load(item.getIcon())
                    .placeholder(R.mipmap.ic_app_default)
                    .into(appIconIv);
        } else {
            Glide.with(mContext).clear(appIconIv);
            appIconIv.setImageResource(R.mipmap.ic_app_default);
        }
        TextView nameTv = helper.getView(R.id.name_tv);
        if (nameTv == null) return;

        // Strips any compound drawables from the name label.
        nameTv.setCompoundDrawables(null, null, null, null);
    }
}
