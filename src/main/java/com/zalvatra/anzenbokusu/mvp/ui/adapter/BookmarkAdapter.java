/*
 * Shows each bookmark's name and its icon, loaded through Glide and cropped to a circle, or a
 * default image when the bookmark has no icon.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.Bookmark;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.GlideRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.lkd.calculator.R;


public class BookmarkAdapter extends BaseQuickAdapter<Bookmark,BaseViewHolder> {
    /**
     * Glide is bound to this activity on every bind, so it must be set before the first row is
     * drawn.
     */
    Activity activity;
    BookmarkAdapter(){
        super(R.layout.item_bookmark,null);
    }
    @Override
    protected void convert(BaseViewHolder helper, Bookmark item) {
        helper.setText(R.id.name_tv,item.getName());

        ImageView imageView=helper.getView(R.id.icon_iv);

        if(item.getIcon()!=null){
            GlideRequest<Drawable> builder=ImageLoader2.with(activity).load(item.getIcon());
            // Night mode is checked on each bind, so the placeholder follows the current theme.
            builder.placeholder(AppUtils3.isNightMode() ? R.color.image_place_holder_dark :R.color.image_place_holder);
            builder.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }else {
            // Cancels a pending load for this reused view so it cannot replace the default icon.
            Glide.with(activity).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_bookmark_default);//使用缺省图标
        }
    }
}
