package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * The secret camera's settings (reached from settings): explains how the camera shortcut takes
 * photos straight into the vault and puts that shortcut on the home screen once confirmed.
 */
public class SecretCameraSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_secret_camera_setting;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.camera);
        findViewById(R.id.secret_camera_add_btn).setOnClickListener(v -> {
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            builder.setTitle(R.string.how_to_use);
            builder.setMessage(R.string.how_to_use_private_camera_msg);
            builder.setPositiveButton(R.string.sure, new SecretCameraSettingPopupListener2(this));
            builder.setNegativeButton(R.string.no_tip, new SecretCameraSettingPopupListener(this));
            builder.create().show();
        });
    }

    /** "No tip": the camera shortcut opens the camera without its how-to dialog from now on. */
    public void handlePopupSelect(BasePopupView popupView, int position) {
        VaultPrefs.saveBoolean("no_tip_how_use_private_camera", true);
    }

    /** Confirmed: asks the launcher to pin the camera shortcut (ShortCutCameraActivity). */
    public void onSecretCameraConfirm(BasePopupView popupView, int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClass(this, ShortCutCameraActivity.class);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, "private_camera")
                .setShortLabel(getString(R.string.capture))
                .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_permission_camera))
                .setIntent(intent)
                .build();
        if (!ShortcutManagerCompat.requestPinShortcut(this, shortcut, null)) {
            ToastUtils.show(getString(R.string.need_shortcut_permission, getString(R.string.capture)));
        }
    }
}
