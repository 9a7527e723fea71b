/*
 * Runs a camera shortcut flow that requests the camera permission as soon as the layout is
 * created, then opens the camera directly or after a usage dialog. The dialog is skipped only when
 * the stored "no_tip_how_use_private_camera" flag is true, and onNoTipConfirm sets that flag.
 * importCapturedFiles collects the captured paths, makes sure a safe box named by the from_camera
 * string exists, and passes the files to fileOperator.encryptAndShare under that same name.
 * onActivityResult schedules a runnable two seconds later, and a CameraReadyEvent closes the
 * activity unless the double-tap check returns true.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.CameraUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;
import unnamed.CameraEndEvent;
import unnamed.CameraReadyEvent;
import unnamed.EmptyResults;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.VaultRepository;

public class ShortCutCameraActivity extends BaseSafeBoxActivity {

    private void requestCameraPermission() {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, getString(R.string.camera), R.mipmap.ic_permission_camera));
        // The HiPermission instance is given a title, the app name, an explanation text and the
        // single camera item before the callback is registered; closing the request finishes the
        // activity, while onFinish continues to the camera.
        HiPermission hiPermission = HiPermission.create(this);
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.capture));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.need_blew_permissions));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(permissionItems);
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new PermissionCallback() {
            @Override
            public void onClose() {
                Logger2.logInfo();
                finish();
            }

            @Override
            public void onFinish() {
                Logger2.logInfo();
                // The callback can arrive after the activity has begun finishing, and opening the
                // camera or a dialog from a finishing activity would act on a screen that is going
                // away.
                if (isFinishing()) {
                    return;
                }

                // The default false means the first run always shows the usage dialog; the key is
                // shared with onNoTipConfirm, which makes later runs take the direct branch.
                boolean isSkipTip = VaultPrefs.getBoolean2("no_tip_how_use_private_camera", false);
                if (isSkipTip) {
                    CameraUtils.openCamera(ShortCutCameraActivity.this);
                    return;
                }

                MessageDialog.Builder builder = new MessageDialog.Builder(ShortCutCameraActivity.this);
                builder.setTitle(R.string.how_to_use);
                builder.setMessage(R.string.how_to_use_private_camera_msg);
                builder.setPositiveButton(R.string.sure, new ShortCutCameraSelectPopupListener(ShortCutCameraActivity.this));
                builder.setNegativeButton(R.string.no_tip, new ShortCutCameraPopupListener(ShortCutCameraActivity.this));
                // Without this, back or an outside tap could dismiss the dialog with neither
                // button, leaving the activity open with no camera launched.
                builder.setCancelable(false);
                builder.create().show();
            }

            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                Logger2.logDeny();
            }

            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                Logger2.logGuarantee();
            }
        });
    }

    public void onSureConfirm(BasePopupView dialog, int id) {
        CameraUtils.openCamera(ShortCutCameraActivity.this);
    }

    public void onNoTipConfirm(BasePopupView dialog, int id) {
        // The flag is saved before the camera opens, so even if the launch fails the next
        // permission callback skips the dialog.
        VaultPrefs.saveBoolean("no_tip_how_use_private_camera", true);
        CameraUtils.openCamera(ShortCutCameraActivity.this);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Creates the camera safe box at most once: an existing box under the from_camera name ends
     * the method before anything is saved.
     */
    private void addCameraSafeBox() {
        boolean result = VaultRepository.getInstance().hasSafeBoxForAccount(getString(R.string.from_camera));
        if (result) {
            return;
        }

        // The new box goes after existing boxes by taking the next free sort index.
        int sortIndex = VaultRepository.getInstance().getNextSortIndex();
        SafeBox box = new SafeBox(getString(R.string.from_camera), sortIndex, AppUtils3.getDefaultIcon(), false);
        // With no stored value the mode defaults to 1 in night mode and 4 otherwise; item type is
        // 0 only for mode 4, so a night-mode default of 1 yields item type 1.
        int viewModel = VaultPrefs.getIntFromAccount("view_mode_safe_box", AppUtils3.isNightMode() ? 1 : 4);
        box.setItemType(viewModel != 4 ? 1 : 0);
        VaultRepository.getInstance().saveSafeBox(box);
    }

    /**
     * These base-class encryption hooks and callbacks do nothing here; captured files go through
     * fileOperator.encryptAndShare instead.
     */
    @Override
    void encryptFilesInternal(List<FileInfo> list, String path, boolean isOrderDesc, List<String> itemTypeIdList) { }

    @Override
    void encryptFilesToBox(List<FileInfo> list, SafeBox box, boolean isOrderDesc, List<String> itemTypeIdList) { }

    @Override
    public void onEncryptFinished() { }

    public void onEventFileListLoaded(List<FileInfo> fileInfoList) { }

    /**
     * A null or empty path list finishes the activity; any exception after that is only logged and
     * the activity is not finished by this method.
     */
    public void importCapturedFiles() {
        if (isFinishing()) {
            return;
        }

        try {
            List<String> capturedPaths = CameraUtils.getCapturedPaths(this);
            if (capturedPaths == null || capturedPaths.size() < 1) {
                finish();
                return;
            }

            // The box is created before encryption so the from_camera name passed to
            // encryptAndShare refers to an existing box.
            addCameraSafeBox();
            ArrayList<FileInfo> fileInfoList = new ArrayList<FileInfo>();
            for (String path : capturedPaths) {
                // Each path gets a type id derived from the path itself, no extra value, the
                // default icon and a 0L value.
                EmptyResults.addFileToList(fileInfoList, path, AppUtils3.getFileTypeId(path), null, AppUtils3.getDefaultIcon(), 0L);
            }

            fileOperator.encryptAndShare(fileInfoList, getString(R.string.from_camera), null, true, 0, true, null);
        } catch (Exception e) {
            Logger2.logError(e.toString());
        }
    }

    @Override
    public void onCreateLayout() {
        requestCameraPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shortcut_camera;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.logInfo();

        // The Handler uses the looper of the thread running onActivityResult, so the runnable runs
        // on that thread after a 2000 ms delay.
        Handler handler = new Handler();
        handler.postDelayed(new ShortCutCameraRunnable(this), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fullscreen right after the base onCreate, before the layout callback
        // starts the permission request.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CameraReadyEvent event) {
        // A failed camera start finishes at once; otherwise the double-tap check can leave the
        // activity open, and only a false result closes it.
        if (event.isFailed()) {
            finish();
            return;
        }

        if (AppUtils3.isDoubleTap()) {
            return;
        }

        closeActivity();
    }

    @Subscribe
    public void onEvent(CameraEndEvent event) {
        Logger2.logInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logInfo();
    }
}
