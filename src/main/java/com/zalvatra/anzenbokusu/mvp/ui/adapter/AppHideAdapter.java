package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.mvp.entity.HideAppSection;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

/**
 * The hidden apps grouped by letter: a header row per letter, then the apps with icon and name.
 * An app that is shown on the launcher at the moment (not hidden) gets a dot of the accent colour
 * before its name. Over a custom wallpaper (setCustomTitle) the texts are white, or black with
 * setLightColor; otherwise they follow the day or night theme.
 */
public class AppHideAdapter extends BaseSectionQuickAdapter<HideAppSection, BaseViewHolder> {
    Activity activity;

    private boolean customTitle;
    private boolean lightColor;
    private boolean nightMode = AppUtils3.isNightMode();
    /** Read again from the settings on refreshAccentColor; 0 until first needed. */
    private int accentColor;

    public AppHideAdapter() {
        super(R.layout.item_hide_app, R.layout.item_hide_app_header, null);
    }

    /** True when a custom wallpaper lies behind the list. */
    public void setCustomTitle(boolean customTitle) {
        this.customTitle = customTitle;
    }

    /** With a wallpaper: true for black texts (a light wallpaper), false for white ones. */
    public void setLightColor(boolean lightColor) {
        this.lightColor = lightColor;
    }

    /** Night mode was switched: the texts take the new theme's colour on the next bind. */
    public void refreshItems() {
        nightMode = AppUtils3.isNightMode();
    }

    /** The accent colour was changed in the settings. */
    public void refreshAccentColor() {
        accentColor = 0;
        notifyDataSetChanged();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HideAppSection item) {
        TextView headerTv = helper.getView(R.id.header_tv);
        headerTv.setText(item.header);
        headerTv.setTextColor(textColor(headerTv));
    }

    @Override
    protected void convert(BaseViewHolder helper, HideAppSection item) {
        HideApp app = item.t;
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
        refreshItem(app, nameTv);
    }

    /** Shows the hidden state of app on its name view (the view may be null when off screen). */
    public void refreshItem(HideApp app, TextView nameTv) {
        if (app == null || nameTv == null) {
            return;
        }
        nameTv.setTextColor(textColor(nameTv));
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

    private int textColor(TextView view) {
        if (customTitle) {
            return lightColor ? Color.BLACK : Color.WHITE;
        }
        return nightMode ? Color.WHITE : ContextCompat.getColor(view.getContext(), R.color.primary_text_light);
    }
}
