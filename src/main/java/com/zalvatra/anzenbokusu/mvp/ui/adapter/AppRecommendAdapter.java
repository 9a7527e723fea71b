/*
 * Fills each recommended-app row with its name, package name, download size and description, and
 * loads its icon from a URL through Glide or from a bundled resource.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.GlideRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.lkd.calculator.R;

public class AppRecommendAdapter extends BaseQuickAdapter<AppRecommend,BaseViewHolder> {
    Activity activity;
    /**
     * Night mode is read once at construction, so the placeholder color does not follow a theme
     * change while this adapter lives.
     */
    private boolean darkTheme = AppUtils3.isNightMode();
    public AppRecommendAdapter(){
        super(R.layout.item_app_recommend,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppRecommend item) {
        helper.setText(R.id.name_tv,item.getAppName());
        helper.setText(R.id.package_name_tv,item.getPackageName());
        // The size is shown with a literal M appended, so a size of 12 becomes "12M".
        helper.setText(R.id.size_tv,item.getDownloadSize()+"M");
        helper.setText(R.id.description_tv,item.getDescription());
        // A remote icon URL takes priority over a bundled resource. An id of 0 means there is no
        // resource. If neither is set, the icon view is cleared.
        if(!TextUtils.isEmpty(item.getIconUrl())){
            GlideRequest<Drawable> builder=ImageLoader2.with(helper.itemView.getContext()).load(item.getIconUrl());
            builder.placeholder(darkTheme ? R.color.image_place_holder_dark : R.color.image_place_holder);
            builder.into((ImageView) helper.getView(R.id.icon_iv));
        }else{
            ImageView iconIv = helper.getView(R.id.icon_iv);
            // Clearing Glide first cancels any URL load still pending for this recycled view, so
            // it cannot overwrite the resource icon set next.
            Glide.with(helper.itemView.getContext()).clear(iconIv);
            if(item.getIconId() != 0){
                helper.setImageResource(R.id.icon_iv,item.getIconId());
            }else{
                iconIv.setImageDrawable(null);
            }
        }
    }
}
