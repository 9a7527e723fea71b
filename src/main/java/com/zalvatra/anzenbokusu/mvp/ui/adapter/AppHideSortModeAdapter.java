package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

/**
 * The hidden apps in the user's own order (sort mode), each with icon and name. An app that is
 * shown on the launcher at the moment (not hidden) gets a dot of the accent colour before its
 * name. Over a custom wallpaper (setHeader) the names are white, or black with setLightColor;
 * otherwise they follow the day or night theme.
 */
public class AppHideSortModeAdapter extends BaseQuickAdapter<HideApp, BaseViewHolder> {
    Activity activity;

    private boolean header;
    private boolean lightColor;
    private boolean nightMode = AppUtils3.isNightMode();
    /** Read again from the settings on refreshItemColors; 0 until first needed. */
    private int accentColor;

    public AppHideSortModeAdapter() {
        super(R.layout.item_hide_app, null);
    }

    /** True when a custom wallpaper lies behind the list. */
    public void setHeader(boolean header) {
        this.header = header;
    }

    /** With a wallpaper: true for black names (a light wallpaper), false for white ones. */
    public void setLightColor(boolean lightColor) {
        this.lightColor = lightColor;
    }

    /** Night mode was switched: the names take the new theme's colour on the next bind. */
    public void refreshItemStates() {
        nightMode = AppUtils3.isNightMode();
    }

    /** The accent colour was changed in the settings. */
    public void refreshItemColors() {
        accentColor = 0;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HideApp app) {
        if (app == null) {
            return;
        }
        ImageView iconIv = helper.getView(R.id.icon_iv);
        if (app.getIcon() != null) {
            ImageLoader2.with(mContext)
                    .load(app.getIcon())
                    .placeholder(R.mipmap.ic_app_default)
                    .into(iconIv);
        } else {
            Glide.with(mContext).clear(iconIv);
            iconIv.setImageResource(R.mipmap.ic_app_default);
        }
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(app.getAppName());
        updateItemState(app, nameTv);
    }

    /** Shows the hidden state of app on its name view (the view may be null when off screen). */
    public void updateItemState(HideApp app, TextView nameTv) {
        if (app == null || nameTv == null) {
            return;
        }
        nameTv.setTextColor(header ? (lightColor ? Color.BLACK : Color.WHITE)
                : nightMode ? Color.WHITE : ContextCompat.getColor(nameTv.getContext(), R.color.primary_text_light));
        if (app.isHided()) {
            nameTv.setCompoundDrawablesRelative(null, null, null, null);
            return;
        }
        if (accentColor == 0) {
            accentColor = VaultPrefs.getInt("accent_color",
                    ContextCompat.getColor(nameTv.getContext(), R.color.colorAccent));
        }
        int size = Math.round(8 * nameTv.getResources().getDisplayMetrics().density);
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(accentColor);
        dot.setBounds(0, 0, size, size);
        nameTv.setCompoundDrawablePadding(size / 2);
        nameTv.setCompoundDrawablesRelative(dot, null, null, null);
    }
}
