/*
 * Shows the device's image albums in a two-column grid, either to add photos to the vault or to
 * pick one picture as a wallpaper or avatar. Four boolean intent extras, read in onCreateLayout,
 * set the mode. The mode decides the toolbar title, whether long-click is offered, where a camera
 * capture is written and what onActivityResult does with it. The activity is registered on
 * EventBus from onCreate to onDestroy, and any FileQuery or EventMessage closes it. The
 * cameraLaunched and exitRequested flags let onStop tell a real exit in wallpaper mode from a trip
 * to the camera or a child screen.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.entity.ImageBucket;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.LocalAlbumAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.IntentUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppHideWallpaperEvent;
import unnamed.AppLog;
import unnamed.AvatarChangedEvent;
import unnamed.BlackHoleWallpaperEvent;
import unnamed.EmptyResults;
import unnamed.EventMessage;
import unnamed.FileQuery;
import unnamed.FlagHolder;
import unnamed.LocalAlbumPresenter;
import unnamed.LocalAlbumView;
import unnamed.RefreshEvent2;
import unnamed.TipDialog;

/**
 * Implements LocalAlbumView, so the presenter calls back into it through showAlbums, hideProgress
 * and showError.
 */
public class LocalAlbumActivity
        extends BaseActivity<LocalAlbumPresenter>
        implements LocalAlbumView {

    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * initViews copies this into basePresenter and attaches the view, so it must be non-null by
     * the time initViews runs.
     */
    LocalAlbumPresenter localAlbumPresenter;

    LocalAlbumAdapter adapter;

    /**
     * Set to "IMG_" plus the current millis when the permission flow finishes. In add mode,
     * getTargetPath and sendSelectedFiles both build the photo path from it, so both must see the
     * same value.
     */
    String photoName;

    /**
     * Capture target returned by IntentUtils.createCaptureUri; in avatar mode it becomes the crop
     * source.
     */
    Uri captureUri;
    /**
     * True while this screen is left for the camera or SelectEncryptFileActivity. onResume clears
     * it, and onStop skips the wallpaper-mode auto-finish while it is set.
     */
    boolean cameraLaunched;
    /**
     * The four mode flags are tested in a fixed order: app-hide wallpaper, black-hole wallpaper,
     * wallpaper, then avatar. If several are true, the first one wins, as in getTargetPath and
     * onActivityResult.
     */
    private boolean chooseAppHideWallpaper;
    private boolean chooseWallpaper;
    private boolean chooseAvatar;
    private boolean chooseBlackHoleWallpaper;
    /**
     * Set on back or home so that onStop does not also post RefreshEvent2 for a deliberate exit.
     */
    private boolean exitRequested;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitRequested = true;
    }

    /**
     * Asks only for the CAMERA permission through HiPermission. Denied and granted callbacks only
     * log; photoName, cameraLaunched and the capture URI are set up in onFinish.
     */
    private void takePhoto() {
        final List<PermissionItem> appInfoList = new ArrayList<>();
        PermissionItem permissionItem = new PermissionItem(Manifest.permission.CAMERA,
                getString(R.string.camera), R.mipmap.ic_permission_camera);
        appInfoList.add(permissionItem);

        HiPermission hiPermission = HiPermission.create(this);
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.capture));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.need_blew_permissions));
        hiPermission.permissions(appInfoList);
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new PermissionCallback() {

            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                AppLog.logDenied();
            }

            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                AppLog.logGranted();
            }

            @Override
            public void onClose() {
                AppLog.trace();
            }

            @Override
            public void onFinish() {
                AppLog.trace();
                // Must be set before getTargetPath runs on the next line, because the add-mode
                // path includes it.
                photoName = "IMG_" + System.currentTimeMillis();
                cameraLaunched = true;
                // Request code 2 is the one onActivityResult treats as a capture result.
                captureUri = IntentUtils.createCaptureUri(LocalAlbumActivity.this,
                        MediaStore.ACTION_IMAGE_CAPTURE, getTargetPath(), 2);
            }
        });
    }


    private boolean isPickMode() {
        return chooseWallpaper || chooseAppHideWallpaper || chooseBlackHoleWallpaper || chooseAvatar;
    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        setClickListener();
        // Long-click, which offers encryption of a whole folder, is only wired up in add mode.
        // This is the same test as !isPickMode().
        if (!chooseWallpaper && !chooseAppHideWallpaper && !chooseBlackHoleWallpaper && !chooseAvatar) {
            setLongClickListener();
        }
    }

    private void setLongClickListener() {
        adapter.setOnItemLongClickListener(new LocalAlbumLongClickListener(this));
    }

    private void setClickListener() {
        adapter.setOnItemClickListener(new LocalAlbumClickListener(this));
    }

    /**
     * In add mode the result depends on photoName, so it should only be used after photoName is
     * set. Example: with both chooseWallpaper and chooseAvatar true, the wallpaper path is
     * returned.
     */
    String getTargetPath() {
        String targetPath;
        if (chooseAppHideWallpaper) {
            targetPath = StorageUtils.getAppHideWallpaperPath();
        } else if (chooseBlackHoleWallpaper) {
            targetPath = StorageUtils.getBlackHoleWallpaperPath();
        } else if (chooseWallpaper) {
            targetPath = StorageUtils.getWallpaperPath();
        } else if (chooseAvatar) {
            targetPath = StorageUtils.getAvatarPath();
        } else {
            targetPath = StorageUtils.getPhotoPath(photoName);
        }

        return targetPath;
    }

    /**
     * Fills the list through EmptyResults.loadFiles from the captured photo's path. It posts the
     * list as a FileQuery tagged with this task id, then closes the screen.
     */
    private void sendSelectedFiles() {
        ArrayList<FileInfo> fileInfoList = new ArrayList<>();

        EmptyResults.loadFiles(fileInfoList, StorageUtils.getPhotoPath(photoName), 1, null, AppUtils3.getFolderSortKey(), 0L);

        FileQuery event = new FileQuery(fileInfoList, getTaskId());
        EventBus.getDefault().post(event);

        finish();
    }

    /**
     * If no activity can handle the crop intent, the exception is caught and a toast is shown, and
     * the screen stays open. A successful crop comes back to onActivityResult under requestCrop.
     */
    private void startCrop(int requestCrop, Uri sourceUri, String targetPath) {
        Intent cropIntent = AppUtils3.buildCropIntent(this, sourceUri,
                targetPath, 1);

        try {
            startActivityForResult(cropIntent, requestCrop);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, getString(R.string.device_no_crop_picture));
        }
    }

    /**
     * If the item cannot be cast to ImageBucket, the error is logged and the method returns
     * without posting. Otherwise the whole bucket's list and name go out as one FileQuery and the
     * screen closes.
     */
    public void onBucketChosen(BaseQuickAdapter adapter, int position, BasePopupView popupView, int resId) {
        ImageBucket bucket = null;
        try {
            bucket = (ImageBucket)adapter.getItem(position);
        } catch (Exception e) {
            AppLog.logError(e.toString());
        }

        if (null == bucket) {
            return;
        }
        FileQuery event = new FileQuery(bucket.getBucketList(), getTaskId(), bucket.getBucketName());
        EventBus.getDefault().post(event);

        finish();
    }

    /**
     * Returns true so the long-press is consumed. Confirming the dialog is handled by
     * LocalAlbumItemClickListener with the same adapter and position.
     */
    public boolean showEncryptFolderDialog(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        new TipDialog.TipDialogBuilder(this)
                .setTitle(R.string.encrypt_picture_folder)
                .setMessage(R.string.encrypt_picture_folder_msg)
                .setPositiveButton(R.string.sure, new LocalAlbumItemClickListener(this, baseQuickAdapter, position))
                .setNegativeButton(R.string.cancel, null)
                .create().show();

        return true;
    }

    /**
     * A failed cast or a null item is logged and ignored, as in onBucketChosen.
     */
    public void openBucketFiles(BaseQuickAdapter adapter, View view, int position) {
        ImageBucket bucket = null;
        try {
            bucket = (ImageBucket)adapter.getItem(position);
        } catch (Exception e) {
            AppLog.logError(e.toString());
        }
        if (null == bucket) {
            return;
        }

        AppLog.logInfo("position: " + position + "  ,item：" + bucket.toString());

        // Marks the screen as temporarily left, so onStop in wallpaper mode does not finish it
        // while the child screen is shown.
        cameraLaunched = true;
        Intent intent = new Intent(this, SelectEncryptFileActivity.class);
        intent.putExtra("extra_bucket_id", bucket.bucketId);
        intent.putExtra("extra_album_name", bucket.bucketName);
        // All four mode flags are forwarded so the file picker runs in the same mode as this
        // screen.
        intent.putExtra("extra_choose_wallpaper", chooseWallpaper);
        intent.putExtra("extra_choose_app_hide_wallpaper", chooseAppHideWallpaper);
        intent.putExtra("extra_choose_app_hide_black_hole_wallpaper", chooseBlackHoleWallpaper);
        intent.putExtra("extra_choose_avatar", chooseAvatar);
        startActivity(intent);
    }

    @Override
    public void onCreateLayout() {
        // The flags must be read before the title is set and setupRecyclerView runs, because both
        // depend on them.
        Intent intent = getIntent();
        chooseWallpaper = intent.getBooleanExtra("extra_choose_wallpaper", false);
        chooseAppHideWallpaper = intent.getBooleanExtra("extra_choose_app_hide_wallpaper", false);
        chooseBlackHoleWallpaper = intent.getBooleanExtra("extra_choose_app_hide_black_hole_wallpaper", false);
        chooseAvatar = intent.getBooleanExtra("extra_choose_avatar", false);

        if (isPickMode()) {
            toolbar.setTitle(R.string.select_picture);
        } else {
            toolbar.setTitle(R.string.add_picture);
        }

        setupRecyclerView();
    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        this.basePresenter = localAlbumPresenter;
        basePresenter.attachView(this);
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void initData() {
        activityComponent.inject(this);
    }

    @Override
    public void showError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(message);
    }

    @Override
    public void showAlbums(List<ImageBucket> imageBuckets) {
        adapter.setNewData(imageBuckets);
        // Set after the data, so an empty bucket list shows empty_view inside the RecyclerView's
        // parent.
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup)mRecyclerView.getParent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_album;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or crop leaves the screen open with nothing saved.
        if (resultCode != RESULT_OK)
            return;
        // Same branch order as getTargetPath, so the saved path is the one the capture was written
        // to. In avatar mode the photo is cropped into the avatar path under code 1001 instead of
        // being saved directly.
        if (requestCode == 2) {
            if (chooseAppHideWallpaper) {
                VaultPrefs.saveInt("app_hide_wallpaper_type", 2);
                VaultPrefs.saveString("app_hide_wallpaper_path",
                        StorageUtils.getAppHideWallpaperPath());
                EventBus.getDefault().post(new AppHideWallpaperEvent());
                finish();
            } else if (chooseBlackHoleWallpaper) {
                VaultPrefs.saveInt("app_hide_black_hole_wallpaper_type", 2);
                VaultPrefs.saveString("app_hide_black_hole_wallpaper_path",
                        StorageUtils.getBlackHoleWallpaperPath());
                EventBus.getDefault().post(new BlackHoleWallpaperEvent());
                finish();
            } else if (chooseWallpaper) {
                VaultPrefs.saveInt("wallpaper_type", 2);
                VaultPrefs.saveString("wallpaper_path", StorageUtils.getWallpaperPath());
                EventBus.getDefault().post(new RefreshEvent2());
                EventBus.getDefault().post(new FlagHolder());
                finish();
            } else if (chooseAvatar) {
                startCrop(1001, captureUri, StorageUtils.getAvatarPath());
            } else {
                sendSelectedFiles();
            }
        } else if (requestCode == 1001) {
            VaultPrefs.saveString("account_avatar_path", StorageUtils.getAvatarPath());
            EventBus.getDefault().post(new AvatarChangedEvent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the bus never keeps a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_local_album, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A FileQuery posted anywhere, including by this screen, closes it.
     */
    @Subscribe
    public void onEvent(FileQuery event) {

        finish();
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        EventBus.getDefault().post(new RefreshEvent2());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every item is treated as handled here.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                exitRequested = true;
                finish();
                break;
            case R.id.camera:
                takePhoto();
                break;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the camera or a child screen re-arms the auto-finish in onStop.
        cameraLaunched = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only in wallpaper mode, when the user leaves other than by back, home or the camera, a
        // refresh is posted and the screen closes. For example, pressing the device Home key while
        // picking a wallpaper ends the pick.
        if (chooseWallpaper && !exitRequested) {

            if (!cameraLaunched) {
                EventBus.getDefault().post(new RefreshEvent2());
                finish();
            }
        }
    }
}
