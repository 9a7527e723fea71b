/*
 * Binds FileInfo rows for choosing files, in a layout fixed at construction. A row shows either a
 * checkbox with a thumbnail or the name, time and size with a checked badge. Types 1 and 2 load a
 * thumbnail from the origin path, and other types show a suffix icon. The accent color, the tinted
 * checked icon and the night-mode flag are read once when the adapter is built. darkPlaceholder
 * and selectMode can be set afterwards and decide how convert binds each row.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;


public class SelectEncryptFileAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    /**
     * Read once from VaultPrefs, falling back to the theme's colorAccent.
     */
    private int accentColor = VaultPrefs.getInt2("accent_color", App.getInstance().getResources().getColor(R.color.colorAccent));
    /**
     * One drawable shared by every checked row, tinted once in the constructor.
     */
    private Drawable checkedIcon = App.getInstance().getResources().getDrawable(R.mipmap.ic_file_selected2);
    private boolean selectMode;
    /**
     * Chooses the binding branch in convert: true binds the checkbox and thumbnail, false binds
     * name, time and size with the checked badge.
     */
    private boolean darkPlaceholder = true;
    private final boolean darkMode;

    public SelectEncryptFileAdapter(int selectMode) {
        // Only selectMode 1 picks item_select_encrypt_file; any other value picks item_file_info.
        // The int is not stored, and the boolean selectMode field is set separately.
        super(1 == selectMode ? R.layout.item_select_encrypt_file : R.layout.item_file_info, null);
        checkedIcon.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        darkMode = AppUtils3.isNightMode();
    }

    public void setDarkPlaceholder(boolean darkPlaceholder) {
        this.darkPlaceholder = darkPlaceholder;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * 改变文件选中状态
     */
    public void updateCheckState(ImageView iv0, ImageView iv1, FileInfo item, boolean circle) {
        // A null item leaves both views unchanged; a checked item shows iv1 with the shared
        // checked icon and hides iv0, and an unchecked one does the reverse and reloads iv0's
        // thumbnail.
        if (item == null) {
            return;
        }
        if (item.isChecked()) {
            iv1.setVisibility(View.VISIBLE);
            iv0.setVisibility(View.GONE);
            iv1.setImageDrawable(checkedIcon);
        } else {
            iv1.setVisibility(View.GONE);
            iv0.setVisibility(View.VISIBLE);
            loadThumbnail(iv0, item, circle);
        }
    }


    private void loadThumbnail(ImageView imageView, FileInfo item, boolean circle) {
        // Types other than 1 and 2 get a suffix icon; the view's pending Glide request is cleared
        // first so a load finishing later cannot replace the icon.
        if ((1 != item.getType() && 2 != item.getType())) {
            int resourceID = AppUtils3.getFileIcon(item.getSuffix());
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(resourceID);
        } else if (imageView != null && !TextUtils.isEmpty(item.getOriginPath())) {
            if (circle) {
                // The placeholder color follows the night-mode flag captured at construction.
                ImageLoader2.with(mContext)
                        .load("file://" + item.getOriginPath())
                        .placeholder(darkMode ? R.color.image_place_holder_dark : R.color.image_place_holder)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
            } else {
                ImageLoader2.with(mContext)
                        .load("file://" + item.getOriginPath())
                        .placeholder(darkMode ? R.color.image_place_holder_dark : R.color.image_place_holder)
                        .into(imageView);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FileInfo item) {
        ImageView iv0 = helper.getView(R.id.file_iv);
        if (darkPlaceholder) {
            if (selectMode) {
                helper.setGone(R.id.check_box, false);
            }
            // The checkbox state follows item.isChecked() on every bind, and its clicks go to the
            // child click listener.
            helper.setChecked(R.id.check_box, item.isChecked());
            loadThumbnail(iv0, item, false);
            helper.addOnClickListener(R.id.check_box);
        } else {
            helper.setText(R.id.file_name_tv, item.getOriginName());
            helper.setText(R.id.file_create_time_tv, item.getCreateTime());
            helper.setText(R.id.file_size_tv, item.getSize());
            ImageView iv1 = helper.getView(R.id.file_selected_iv);
            // This branch always uses the circle-cropped thumbnail.
            updateCheckState(iv0, iv1, item, true);
        }
    }
}
