/*
 * Shows one calculator theme background per Integer item, loading each through Glide with a fixed
 * placeholder color.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.utils.GlideRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.lkd.calculator.R;

import java.util.List;

public class CalculatorThemeSelectAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    private Context context;

    public CalculatorThemeSelectAdapter(Context context, List<Integer> data) {
        super(R.layout.item_calculator_theme, data);

        // Kept as the Glide context for every bind.
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView imageView=helper.getView(R.id.background_iv);

        // Glide's load(Integer) treats the value as a drawable resource id.
        GlideRequest<Drawable> builder= ImageLoader2.with(context).load(item);
        // Unlike the other adapters, this placeholder does not switch for night mode.
        builder.placeholder(R.color.image_place_holder);
        builder.into(imageView);
    }
}
