/*
 * Lists intruder capture records, each with capture time, error message and photo. Unviewed
 * records are drawn with red text and viewed ones in the theme's secondary text color. The
 * night-mode flag is read once in the constructor, and colors and image loading go through the
 * `context` field.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.GlideRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.lkd.calculator.R;

/**
 * 入侵者证据列表的Adapter
 */
public class IntruderShootAdapter extends BaseQuickAdapter<IntruderShoot, BaseViewHolder> {

    Context context;
    private final boolean darkTheme;

    public IntruderShootAdapter() {
        super(R.layout.item_intruder_shoot, null);
        darkTheme = AppUtils3.isNightMode();
    }

    @Override
    protected void convert(BaseViewHolder helper, IntruderShoot item) {
        helper.setText(R.id.time_tv, item.getShootTime());
        helper.setText(R.id.error_type_tv, item.getErrorMsg());
        // The secondary color is resolved on every bind; only records whose `getIsSee()` is false
        // get red text.
        int col = context.getResources().getColor(darkTheme ?
                R.color.secondary_text_dark : R.color.secondary_text);
        helper.setTextColor(R.id.time_tv, item.getIsSee() ? col : Color.RED);
        helper.setTextColor(R.id.error_type_tv, item.getIsSee() ? col : Color.RED);
        GlideRequest<Drawable> request = ImageLoader2.with(context).load(item.getImagePath());
        // Glide's disk cache is skipped, so the image is read again from its path rather than
        // taken from a cached copy, which shows the current file.
        request.diskCacheStrategy(DiskCacheStrategy.NONE);
        request.placeholder(darkTheme ?
                R.color.image_place_holder_dark : R.color.image_place_holder);
        request.into((ImageView) helper.getView(R.id.photo_iv));
    }
}
