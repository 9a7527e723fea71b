/*
 * Shows images from one bucket in a four-column grid, or files of one type in a list, and lets the
 * user choose from them in one of two modes set by intent extras. In browse mode, taps toggle
 * items in selectedFiles, the toolbar shows "selected/total", a select-all menu item flips every
 * item, and the button posts a FileQuery with the selection and the task id to EventBus before
 * finishing. In pick mode, a single tap copies the image into a wallpaper directory and records it
 * in VaultPrefs, or, for an avatar, starts a crop that onActivityResult completes. onCreateLayout
 * reads the extras and then builds the adapter and requests data. onFilesLoaded fills the adapter
 * and rebuilds the menu, where onPrepareOptionsMenu captures the select-all item.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.SelectEncryptFileAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.AppUtils4;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.DividerItemDecoration;
import com.zalvatra.anzenbokusu.widgets.GridSpacingItemDecoration;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppHideWallpaperEvent;
import unnamed.AvatarChangedEvent;
import unnamed.BlackHoleWallpaperEvent;
import unnamed.EventMessage;
import unnamed.FileListPresenter;
import unnamed.FileListView2;
import unnamed.FileQuery;
import unnamed.FlagHolder;
import unnamed.Logger2;

/**
 * Serves as the FileListView2 view; onFilesLoaded, hideProgress and showMessage are the callbacks
 * it implements.
 */
public class SelectEncryptFileActivity extends BaseActivity implements FileListView2 {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * initPresenter and setupRecyclerView both dereference this, so the component injection in
     * initData must have populated it before they run.
     */
    FileListPresenter fileListPresenter;
    @BindView(R.id.fab_btn)
    MaterialButton mFabBtn;

    SelectEncryptFileAdapter adapter;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    /**
     * Any of these four flags being true puts the screen in pick mode; if several are set,
     * handleItemClick honours the first in the order app-hide, black-hole, wallpaper, avatar.
     */
    private boolean chooseWallpaper;
    private boolean chooseAppHideWallpaper;
    private boolean chooseBlackHoleWallpaper;
    private boolean chooseAvatar;
    /**
     * Captured in onPrepareOptionsMenu in browse mode only; updateSelectAllIcon sets its icon from
     * allSelected.
     */
    private MenuItem selectAllItem;
    /**
     * 1 means images: grid layout, dark placeholders, bucket search and check boxes; any other
     * value gives a list with dividers and a load animation.
     */
    private int fileType;
    /**
     * Separates leaving through back or the home arrow from leaving any other way, which onStop
     * treats differently in wallpaper mode.
     */
    private boolean backPressed;


    /**
     * Holds the items whose checked flag is true, in the order they were checked; its size against
     * the adapter's data size drives allSelected and the toolbar title.
     */
    private List<FileInfo> selectedFiles = new ArrayList<>();
    private boolean allSelected;

    /**
     * Updates the bound row directly when it is on screen; getViewByPosition returns null for an
     * unbound row, so notifyItemChanged makes the next bind show the new state instead.
     */
    private void refreshItemSelection(int position, FileInfo fileInfo, boolean checked) {
        if (isImageFileType()) {
            CheckBox checkBox = (CheckBox) adapter.getViewByPosition(mRecyclerView, position, R.id.check_box);
            if (null != checkBox) {
                checkBox.setChecked(checked);
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            ImageView fileImageView = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.file_iv);
            ImageView checkImageView = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.file_selected_iv);
            if (null != fileImageView) {
                adapter.updateCheckState(fileImageView, checkImageView, fileInfo, true);
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }


    /**
     * Exact negation of isPickMode.
     */
    private boolean isBrowseMode() {
        return !chooseWallpaper && !chooseAppHideWallpaper && !chooseBlackHoleWallpaper && !chooseAvatar;
    }

    private boolean isImageFileType() {
        return 1 == fileType;
    }

    private boolean isPickMode() {
        return chooseWallpaper || chooseAppHideWallpaper || chooseBlackHoleWallpaper || chooseAvatar;
    }

    private void setupRecyclerView() {
        // Four columns with 2dp spacing for images; other types use a vertical list with a
        // divider.
        mRecyclerView.setHasFixedSize(true);
        if (fileType == 1) {
            WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(this, 4);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            GridSpacingItemDecoration decor = new GridSpacingItemDecoration(DimenUtils.dpToPx(2.0F), 4);
            mRecyclerView.addItemDecoration(decor);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration decor = new DividerItemDecoration(this, 1, 70);
            mRecyclerView.addItemDecoration(decor);
        }
        // The adapter is attached before the load is requested, so onFilesLoaded always finds it.
        adapter = new SelectEncryptFileAdapter(fileType);
        adapter.setDarkPlaceholder(isImageFileType());
        adapter.setSelectMode(isPickMode());
        if (1 != fileType) {
            adapter.openLoadAnimation(3);
        }
        mRecyclerView.setAdapter(adapter);

        if (isBrowseMode()) {
            toolbar.setTitle("");
        }

        // Images are looked up by the "extra_bucket_id" extra; other types are refreshed by
        // fileType alone.
        if (isImageFileType()) {
            fileListPresenter.searchFiles(getIntent().getStringExtra("extra_bucket_id"));
        } else {
            fileListPresenter.refreshFiles(fileType);
        }
        bindItemListeners();
    }

    private void bindItemListeners() {
        adapter.setOnItemChildClickListener(new SelectEncryptFileItemChildClickListener(this));
        adapter.setOnItemClickListener(new SelectEncryptFileItemClickListener(this));
    }

    /**
     * Flips the shared flag, then rewrites every item and the icon to match it.
     */
    private void toggleSelectAll() {
        allSelected = !allSelected;
        setAllChecked(allSelected);
        updateSelectAllIcon();
    }

    /**
     * Returns null if getItem throws, for example on a stale position, and callers then do
     * nothing; otherwise returns the item after acting on it for the current mode.
     */
    private FileInfo handleItemClick(BaseQuickAdapter adapter, final int position) {
        FileInfo item;
        try {
            item = (FileInfo) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.error(e.toString());
            return null;
        }
        if (item != null) {
            Logger2.debug("position: " + position + "  ,item：" + item.toString());
            // Each wallpaper branch makes sure its directory exists, copies the original file into
            // it, stores type 2 and the directory path, posts its own event plus a generic
            // EventMessage, and closes the screen.
            if (chooseAppHideWallpaper) {
                DimenUtils.ensureDirectory(StorageUtils.getAppHideDir());
                DimenUtils.copyFile(item.getOriginPath(), StorageUtils.getAppHideDir());
                VaultPrefs.saveInt("app_hide_wallpaper_type", 2);
                VaultPrefs.saveString("app_hide_wallpaper_path", StorageUtils.getAppHideDir());

                EventBus.getDefault().post(new AppHideWallpaperEvent());
                EventBus.getDefault().post(new EventMessage());
                finish();
            } else if (chooseBlackHoleWallpaper) {
                DimenUtils.ensureDirectory(StorageUtils.getBlackHoleDir());
                DimenUtils.copyFile(item.getOriginPath(), StorageUtils.getBlackHoleDir());
                VaultPrefs.saveInt("app_hide_black_hole_wallpaper_type", 2);
                VaultPrefs.saveString("app_hide_black_hole_wallpaper_path", StorageUtils.getBlackHoleDir());

                EventBus.getDefault().post(new BlackHoleWallpaperEvent());
                EventBus.getDefault().post(new EventMessage());
                finish();
            } else if (chooseWallpaper) {
                DimenUtils.ensureDirectory(StorageUtils.getWallpaperDir());
                DimenUtils.copyFile(item.getOriginPath(), StorageUtils.getWallpaperDir());
                VaultPrefs.saveInt("wallpaper_type", 2);
                VaultPrefs.saveString("wallpaper_path", StorageUtils.getWallpaperDir());

                EventBus.getDefault().post(new FlagHolder());
                EventBus.getDefault().post(new EventMessage());
                finish();
            } else if (chooseAvatar) {
                // Turns the original path into a Uri and crops it into the avatar path; request
                // code 1001 is matched in onActivityResult.
                File file = new File(item.getOriginPath());
                Uri uri = StorageUtils.getFileUri(this, file);
                cropImage(1001, uri, StorageUtils.getAvatarPath());
            } else {
                // Browse mode: the model flag flips and the list follows it, so a second tap on
                // the same item removes it again.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    selectedFiles.add(item);
                } else {
                    selectedFiles.remove(item);
                }
                // With 5 items and 4 selected, checking the fifth gives 5 == 5, so allSelected
                // becomes true; unchecking any item makes it false.
                allSelected = selectedFiles.size() == this.adapter.getData().size();
                updateSelectAllIcon();
            }
        }
        return item;
    }


    /**
     * Clearing first keeps the list free of duplicates when selecting all again, and leaves it
     * empty when deselecting all.
     */
    private void setAllChecked(boolean checked) {
        selectedFiles.clear();
        List<FileInfo> originList = adapter.getData();
        for (int i = 0; i < originList.size(); i++) {
            FileInfo item = originList.get(i);
            item.setChecked(checked);
            if (checked) {
                selectedFiles.add(item);
            }
            refreshItemSelection(i, item, checked);
        }
    }


    /**
     * startActivityForResult throws when no activity handles the crop intent; the catch turns that
     * into a toast and the screen stays open.
     */
    private void cropImage(int requestCode, Uri sourceFile, String outPutFileName) {
        Intent cropIntent = AppUtils3.buildCropIntent(this, sourceFile, outPutFileName, 1);
        try {
            startActivityForResult(cropIntent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, getString(R.string.device_no_crop_picture));
        }
    }

    /**
     * Both icons get black in day mode and white in night mode, since the two colour expressions
     * resolve the same way. In browse mode the title becomes "selected/total", for example "2/7".
     */
    private void updateSelectAllIcon() {
        Resources resources = getResources();
        Drawable item_select = resources.getDrawable(R.mipmap.ic_action_all_selected);
        int selectColor = !AppUtils3.isNightMode() ? Color.BLACK : Color.WHITE;
        item_select.setColorFilter(selectColor, PorterDuff.Mode.SRC_ATOP);
        Drawable item_unSelect = resources.getDrawable(R.mipmap.ic_action_none_selected);
        int unSelectColor = AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK;
        item_unSelect.setColorFilter(unSelectColor, PorterDuff.Mode.SRC_ATOP);
        MenuItem menuItem = selectAllItem;
        Drawable iconDrawable = allSelected ? item_select : item_unSelect;
        menuItem.setIcon(iconDrawable);
        if (isBrowseMode()) {
            toolbar.setTitle(selectedFiles.size() + "/" + adapter.getData().size());
        }
    }

    /**
     * A child view click, such as the check box, also redraws that row from the item's flag; a
     * plain item click only updates the model, list and title.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FileInfo item = handleItemClick(adapter, position);
        if (null == item) return;
        refreshItemSelection(position, item, item.isChecked());
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleItemClick(adapter, position);
    }

    @Override
    public void onCreateLayout() {

        // The flags must be read before setupRecyclerView, which consults the mode; the pick-mode
        // title set here survives because only browse mode blanks the title later.
        chooseWallpaper = getIntent().getBooleanExtra("extra_choose_wallpaper", false);
        chooseAppHideWallpaper = getIntent().getBooleanExtra("extra_choose_app_hide_wallpaper", false);
        chooseBlackHoleWallpaper = getIntent().getBooleanExtra("extra_choose_app_hide_black_hole_wallpaper", false);
        chooseAvatar = getIntent().getBooleanExtra("extra_choose_avatar", false);

        if (isPickMode()) {
            toolbar.setTitle(getIntent().getStringExtra("extra_album_name"));
            mFabBtn.setVisibility(View.GONE);
        }

        // Defaults to 1, so a missing extra gives the image grid.
        fileType = getIntent().getIntExtra("extra_file_type", 1);
        Logger2.debug("file type: " + fileType);


        setupRecyclerView();
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    // Attached in initPresenter, which runs before onCreateLayout starts the first load.
    @Override
    public void initPresenter() {
        basePresenter = fileListPresenter;
        fileListPresenter.attach(this);
    }

    @Override
    public void onEmptyHook() {

    }

    @Override
    public void initData() {
        activityComponent.inject(this);
    }

    /**
     * Hides any loading indicator before showing the toast.
     */
    @Override
    public void showMessage(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void onFilesLoaded(List<FileInfo> fileList) {
        adapter.setNewData(fileList);
        // A null list skips this block; an empty list shows the empty view and hides the button
        // because nothing can be selected.
        if (fileList != null && fileList.size() == 0) {
            adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
            mFabBtn.setVisibility(View.GONE);
        }
        if (isBrowseMode()) {
            // Browse mode starts the counter at zero over the loaded total.
            toolbar.setTitle("0/" + adapter.getData().size());
        }

        // rebuild the options menu so the select-all item reflects the loaded data
        supportInvalidateOptionsMenu();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_album_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed crop leaves the screen open so another image can be picked.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Stores the cropped file path as the account avatar, notifies listeners and closes.
        if (requestCode == 1001) {
            VaultPrefs.saveString("account_avatar_path", StorageUtils.getAvatarPath());
            EventBus.getDefault().post(new EventMessage());
            EventBus.getDefault().post(new AvatarChangedEvent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks that the user left on purpose, so onStop in wallpaper mode does not post its extra
        // event.
        backPressed = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Pick mode inflates no menu, so there is no select-all item to find later.
        if (isBrowseMode()) {
            getMenuInflater().inflate(R.menu.menu_album_detail, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled; the home arrow finishes like back.
        super.onOptionsItemSelected(item);
        final int itemId = item.getItemId();
        switch (itemId) {
            case R.id.select_all:
                toggleSelectAll();
                break;
            case android.R.id.home:
                backPressed = true;
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Pick mode skips the lookup, so selectAllItem stays unset.
        if (isPickMode()) {
            return super.onPrepareOptionsMenu(menu);
        }

        selectAllItem = menu.findItem(R.id.select_all);
        if (adapter != null && selectAllItem != null) {
            // The select-all item is hidden while the list is empty; because onFilesLoaded
            // invalidates the menu, this follows the loaded data.
            if (adapter.getData().size() == 0) {
                selectAllItem.setVisible(false);
            } else {
                selectAllItem.setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // In wallpaper mode, leaving the screen other than by back or home, for example when
        // something covers it, posts an EventMessage and closes it.
        if (chooseWallpaper && !backPressed) {
            EventBus.getDefault().post(new EventMessage());
            finish();
        }
    }

    @OnClick(R.id.fab_btn)
    public void onClick() {
        // An empty selection only shows a toast and keeps the screen open.
        if (selectedFiles.size() == 0) {
            ToastUtils2.showToast(getString(R.string.least_select_one_file));
            return;
        }
        AppUtils4.closeKeyboard(this);
        // The event carries the selectedFiles list object and this task's id; the screen then
        // closes.
        EventBus.getDefault().post(new FileQuery(selectedFiles, getTaskId()));
        finish();
    }
}
