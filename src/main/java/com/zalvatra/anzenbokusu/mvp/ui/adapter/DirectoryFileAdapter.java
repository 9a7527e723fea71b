/*
 * Lists the contents of a directory for picking files, with three layouts chosen by each item's
 * type: folder rows (1), file rows (2) and a back row (3). Text colors come from `darkTheme` and
 * the selected-icon tint comes from the stored accent color, both read once in the constructor, so
 * a theme change applies only to adapters made after it. One tinted drawable is shared by all
 * checked rows. `bindFileIcon` picks the icon for folder and file rows: the selected mark when
 * checked, a folder icon, a circular Glide thumbnail for media extensions, or a type icon for
 * other files.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.mvp.entity.DirectoryFile;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.GlideRequest;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;


/**
 * 文件目录选择的Adapter
 */
public class DirectoryFileAdapter extends BaseMultiItemQuickAdapter<DirectoryFile, BaseViewHolder> {

    private boolean darkTheme;
    private int accentColor;
    /**
     * A single drawable instance is used for every checked row, so its color filter is set once in
     * the constructor.
     */
    private final Drawable selectedDrawable;

    public DirectoryFileAdapter() {
        super(null);
        addItemType(1, R.layout.item_directory_folder);
        addItemType(2, R.layout.item_file_info2);
        addItemType(3, R.layout.item_directory_back);
        darkTheme = AppUtils3.isNightMode();
        accentColor = VaultPrefs.getInt2("accent_color", App.getInstance().getResources().getColor(R.color.colorAccent));
        selectedDrawable = App.getInstance().getResources().getDrawable(R.mipmap.ic_file_selected2);
        selectedDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectoryFile item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.folder_name_tv, item.getName());
                // The count is turned into a string because an int passed to `setText` would be
                // read as a resource id.
                helper.setText(R.id.file_count_tv, item.getCount() + "");
                // Clicks on the folder icon area are reported as child clicks, apart from clicks
                // on the row itself.
                helper.addOnClickListener(R.id.folder_iv_group);
                bindFileIcon(helper, item);
                helper.setTextColor(R.id.folder_name_tv, mContext.getResources().getColor(
                        darkTheme ? R.color.primary_text_dark : R.color.primary_text_light));
                helper.setTextColor(R.id.file_count_tv, mContext.getResources().getColor(
                        darkTheme ? R.color.primary_text_dark : R.color.primary_text_light));
                break;
            case 2:
                bindFileIcon(helper, item);
                helper.setText(R.id.file_name_tv, item.getName());
                helper.setText(R.id.file_create_time_tv, item.getCreateTime());
                helper.setText(R.id.file_size_tv, item.getSize());
                helper.setTextColor(R.id.file_name_tv, mContext.getResources().getColor(
                        darkTheme ? R.color.primary_text_dark : R.color.primary_text_light));
                helper.setTextColor(R.id.file_create_time_tv, mContext.getResources().getColor(
                        darkTheme ? R.color.secondary_text_dark : R.color.secondary_text_light));
                helper.setTextColor(R.id.file_size_tv, mContext.getResources().getColor(
                        darkTheme ? R.color.secondary_text_dark : R.color.secondary_text_light));
                break;
            case 3:
                helper.setTextColor(R.id.folder_back_tv1, mContext.getResources().getColor(
                        darkTheme ? R.color.primary_text_dark : R.color.primary_text_light));
                helper.setTextColor(R.id.folder_back_tv2, mContext.getResources().getColor(
                        darkTheme ? R.color.secondary_text_dark : R.color.secondary_text_light));
                break;
        }
    }

    private void bindFileIcon(BaseViewHolder helper, DirectoryFile item) {
        if (item.isChecked()) {
            ImageView checkedImageView = helper.getView(item.isDirectory() ? R.id.folder_iv : R.id.file_iv);
            // Any pending Glide load on the view is cancelled first, so a thumbnail that finishes
            // later cannot replace the selected mark.
            Glide.with(mContext).clear(checkedImageView);
            checkedImageView.setImageDrawable(selectedDrawable);
        } else if (item.isDirectory()) {
            ((ImageView) helper.getView(R.id.folder_iv)).setImageResource(R.mipmap.ic_folder2);
        } else {
            ImageView iconImageView = helper.getView(R.id.file_iv);
            if (AppUtils3.isMediaExtension(item.getSuffix())) {
                // The local path gets a file URI prefix and is loaded circle-cropped, with a
                // placeholder color chosen for the theme.
                GlideRequest<Drawable> request = ImageLoader2.with(mContext).load("file://" + item.getPath());
                request.placeholder(darkTheme ? R.color.image_place_holder_dark : R.color.image_place_holder);
                request.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iconImageView);
            } else {
                // Glide is cleared before the static icon is set, so a thumbnail still loading for
                // a recycled row cannot overwrite it.
                Glide.with(mContext).clear(iconImageView);
                iconImageView.setImageResource(AppUtils3.getFileIcon(item.getSuffix()));
            }
        }
    }
}
