/*
 * Shows vault files in a RecyclerView, using three layouts picked by each item's view type: a grid
 * cell (0), a staggered cell (2) and a list row (1). `convert` binds the layout for the row's
 * type, then sets the video badge for items whose type is 2. Image binding goes through
 * `bindItemImages` or `bindCommonView`, which both end in `loadItemImages`. Callers switch modes
 * through setters: `selectable` turns on check boxes and checked tinting, `selectedEncryptName`
 * marks one item as the chosen cover, and `isDeleteFileAdapter` puts remaining retention time in
 * the size column. These flags are read on each bind, so changes show only after the rows are
 * rebound.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindColor;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.FileMediaUtils;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.PayTimeFormatter;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.RatioImageView;
import com.lkd.calculator.R;

import java.util.Random;

import unnamed.ScreenUtils;
import unnamed.Logger2;

/**
 * 已加密文件列表的Adapter
 */
public class DecryptFileAdapter extends BaseMultiItemQuickAdapter<FileInfo, BaseViewHolder> {

    /**
     * Filled by `DecryptFileAdapter_ViewBinding`, not in this class; until that binder runs it
     * stays 0, and `loadItemImages` would paint backgrounds with that value.
     */
    @BindColor(com.just.library.R.color.white)
    int mColorWhite;

    /**
     * Half the screen width, measured once in the constructor; it is the width of staggered images
     * and the base for their random heights.
     */
    private int columnWidth;
    /**
     * Maps a layout position to the height already chosen for it, so a rebound staggered cell
     * keeps its size instead of getting a new random one.
     */
    private SparseIntArray randomWidths = new SparseIntArray();
    private boolean isDeleteFileAdapter;
    private String selectedEncryptName;
    private int accentColor;
    private boolean selectable;

    public DecryptFileAdapter() {
        // Starts with no data; rows come from later data-setting calls, and each item's own type
        // picks one of the layouts registered below.
        super(null);
        addItemType(0, R.layout.item_decrypt_file);
        addItemType(2, R.layout.item_decrypt_file_staggered);
        addItemType(1, R.layout.item_file_info);
        // Accent color is read once here, so a later change to the stored preference reaches only
        // adapters created after it.
        accentColor = VaultPrefs.getInt2("accent_color", App.getInstance().getResources().getColor(R.color.colorAccent));
        columnWidth = ScreenUtils.getScreenWidth(App.getInstance())/2;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileInfo item) {
        switch (helper.getItemViewType()) {
            case 0:
                // With no cover name set this is a normal grid cell; with one set it is a picker
                // that hides the check box and shows the accent-tinted mark only on the item whose
                // encrypt name matches.
                if (selectedEncryptName == null) {
                    bindGridItem(helper, item);
                } else {
                    bindCommonView(helper, item, false);
                    helper.setVisible(R.id.check_box, false);
                    ImageView coverMarkIv = helper.getView(R.id.cover_mark_iv);
                    if (selectedEncryptName.equals(item.getEncryptName())) {
                        coverMarkIv.setVisibility(View.VISIBLE);
                    } else {
                        coverMarkIv.setVisibility(View.GONE);
                    }
                    coverMarkIv.setColorFilter(accentColor);
                }
                break;
            case 2:
                bindGridItem(helper, item);
                RatioImageView image = helper.getView(R.id.file_iv);
                // The image is sized to the column width and the height stored for this layout
                // position.
                image.setImageSize(columnWidth, getStaggerHeight(helper.getLayoutPosition()));
                break;
            case 1:
                // 普通列表
                bindItemImages(helper.getView(R.id.background), helper.getView(R.id.file_iv),
                        helper.getView(R.id.file_selected_iv), item, true);
                helper.setText(R.id.file_name_tv, item.getOriginName());
                helper.setText(R.id.file_create_time_tv, item.getCreateTime());
                if (!isDeleteFileAdapter)//非回收站adapter
                    helper.setText(R.id.file_size_tv, item.getSize());
                else//回收站adapter
                    helper.setText(R.id.file_size_tv, formatDeleteTime(item.getDeleteTime()));
                break;
        }
        if (2 == item.getType()) {
            if (helper.getItemViewType() == 0) {
                String duration = PayTimeFormatter.formatDuration(item.getDuration());
                // A formatted duration of "0" hides the badge; any other value is written into the
                // badge view as its text.
                if ("0".equals(duration)) {
                    helper.setVisible(R.id.video_icon_iv, false);
                } else {
                    helper.setVisible(R.id.video_icon_iv, true);
                    helper.setText(R.id.video_icon_iv, duration);
                }
            } else {
                // List and staggered rows show the badge without duration text.
                helper.setVisible(R.id.video_icon_iv, true);
            }
        } else {
            helper.setVisible(R.id.video_icon_iv, false);
        }
    }

    private void bindItemImages(ViewGroup bgView, ImageView fileImage, ImageView imgSelected, FileInfo fileInfo, boolean showSelectedEffect) {
        // In selectable mode a checked item only gets the tint in `bindCheckedImages`, and its
        // image is not reloaded on that bind.
        if (selectable) {
            bindCheckedImages(bgView, fileImage, imgSelected, fileInfo, showSelectedEffect);
        } else {
            loadItemImages(bgView, fileImage, imgSelected, fileInfo, showSelectedEffect);
        }
    }

    private void bindGridItem(BaseViewHolder helper, FileInfo item) {
        bindCommonView(helper, item, false);
        // The check box click is registered in every case, including when the box is hidden.
        helper.addOnClickListener(R.id.check_box);
        if (selectable) {
            helper.setChecked(R.id.check_box, item.isChecked());
            helper.setVisible(R.id.check_box, true);
        }  else {
            helper.setVisible(R.id.check_box, false);
        }
    }

    /**
     * Media files show only their thumbnail, other files show their original name too; grid
     * callers pass false, so non-media files get the grid icon.
     */
    private void bindCommonView(BaseViewHolder helper, FileInfo fileInfo, boolean showSelectedEffect) {
        if (FileMediaUtils.isMediaFile(fileInfo)) {//媒体类型
            helper.setVisible(R.id.file_name_tv, false);
        } else {
            helper.setVisible(R.id.file_name_tv, true);
            helper.setText(R.id.file_name_tv, fileInfo.getOriginName());
        }
        loadItemImages(helper.getView(R.id.background), helper.getView(R.id.file_iv),
                helper.getView(R.id.file_selected_iv), fileInfo, showSelectedEffect);
    }

    private int randomStaggerHeight() {
        // `nextFloat()` is in [0, 1), so the factor is in [1, 1.5); with a 540 px column, a draw
        // of 0.4 gives 540 × 1.2 = 648 px.
        return (int) (columnWidth * (new Random().nextFloat() / 2f + 1));
    }

    /**
     * A position with no stored height gets a new random height, which is stored.
     * Otherwise the stored value is read. If anything throws, half the column width is returned.
     */
    private int getStaggerHeight(int inputPosition) {
        int position = inputPosition;
        int randomW;
        try {
            // `indexOfKey` is negative only for a position never seen before, which is the only
            // time a new height is drawn.
            if (randomWidths.indexOfKey(position) < 0) {
                randomW = randomStaggerHeight();
                randomWidths.put(position, randomW);
            } else {
                randomW = randomWidths.get(position);
            }
        } catch (Exception e) {
            Logger2.logError();
            position = columnWidth/2;
            randomW = position;
        }
        return randomW;
    }

    private String formatDeleteTime(Long deleteTime) {
        if (deleteTime == null) return "";
        // 回收站文件保留60天
        long time = 5184000000L - (System.currentTimeMillis() - deleteTime) + 60000;
        // Each unit is cut off the remainder before the next one is computed; 2 days 5 hours 10
        // minutes gives day 2, hour 5 and minute 10, but only the largest nonzero unit is shown.
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = (time - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        if (day > 0) {
            if (day == 1) {
                return mContext.getString(R.string.delete_file_time_one_day);
            } else {
                return mContext.getString(R.string.delete_file_time_day, day);
            }
        } else if (hour > 0) {
            if (hour == 1) {
                return mContext.getString(R.string.delete_file_time_one_hour);
            } else {
                return mContext.getString(R.string.delete_file_time_hour, hour);
            }
        } else {
            if (minute == 1) {
                return mContext.getString(R.string.delete_file_time_one_minute);
            } else {
                return mContext.getString(R.string.delete_file_time_minute, minute);
            }
        }
    }

    /**
     * The background is set to white only when a selection image view exists. For media the two
     * thumbnail calls differ only in the seventh argument, which is `showSelectedEffect`. Other
     * files get the list icon when that flag is true and the grid icon when it is false.
     */
    public void loadItemImages(ViewGroup backgroundLayout, ImageView fileImage, ImageView imgSelected, FileInfo fileInfo, boolean showSelectedEffect) {
        if (imgSelected != null)
            backgroundLayout.setBackgroundColor(mColorWhite);

        if (fileImage != null) {
            if (FileMediaUtils.isMediaFile(fileInfo)) {
                if (!showSelectedEffect)
                    FileMediaUtils.loadThumbnail(fileImage, fileInfo.getThumbnail(), mContext, false, false, null, false, fileInfo.getRotate());
                else
                    FileMediaUtils.loadThumbnail(fileImage, fileInfo.getThumbnail(), mContext, false, false, null, true, fileInfo.getRotate());
            } else {
                String suffix = fileInfo.getSuffix();
                int iconPart = showSelectedEffect ? AppUtils3.getFileIcon(suffix) : AppUtils3.getGridFileIcon(suffix);

                fileImage.setImageResource(iconPart);
            }
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void bindCheckedImages(ViewGroup backgroundLayout, ImageView fileImage, ImageView imgSelected, FileInfo fileInfo, boolean showSelectedEffect) {
        if (fileInfo.isChecked()) {
            // A fixed translucent blue marks checked items; the else branch resets the background
            // to white, so a reused cell does not keep the tint.
            backgroundLayout.setBackgroundColor(0x263A7EFB);
        } else {
            loadItemImages(backgroundLayout, fileImage, imgSelected, fileInfo, showSelectedEffect);
        }
    }

    /**
     * When true, list rows show time left before deletion instead of the file size.
     */
    public void setShowDeleteTime(boolean showDeleteTime) {
        this.isDeleteFileAdapter = showDeleteTime;
    }

    public void setSelectedEncryptName(String selectedEncryptName) {
        this.selectedEncryptName = selectedEncryptName;
    }

    /**
     * Only the flags on the data items are cleared; the adapter is not notified, so the caller
     * must refresh the list for the change to show.
     */
    public void clearChecked() {
        for (FileInfo fileInfo : mData) {
            fileInfo.setChecked(false);
        }
    }
}
