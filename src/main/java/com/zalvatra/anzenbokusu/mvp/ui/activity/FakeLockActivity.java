/*
 * Covers a locked app with a fake "app has stopped" dialog that names the app from the intent.
 * onCreate reads the target package and shows the dialog. The dialog's confirm action and a
 * long-press listener on its positive button are separate listener classes. handleFakeUnlock
 * either unlocks and launches the target at once or forwards to the gesture or number lock screen,
 * depending on a preference. Going home, any key press, or a CloseEvent on the default EventBus
 * closes the screen.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.anzenbokusu.service.AppProcService;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.LocaleUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CloseEvent;
import unnamed.Logger2;
import unnamed.MessageDialog;

public class FakeLockActivity extends AppCompatActivity {
    private MessageDialog dialog;
    private String packageName;

    private void showStoppedDialog() {
        String appName = getIntent().getStringExtra("extra_app_name");
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setMessage(getString(R.string.app_already_stop, appName));
        builder.addAction(R.string.sure, new FakeLockPopupListener(this));
        builder.setCancelable(false);
        dialog = builder.build();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnLongClickListener(new FakeLockLongClickListener(this));
    }

    private Intent createUnlockIntent() {
        return AppUtils3.isGestureUnlock()
                ? new Intent(this, GesturePasswordAppLockActivityN.class)
                : new Intent(this, NumberPasswordAppLockActivityN.class);
    }

    public void unlockAndLaunchApp() {
        Logger2.debug("lock packageName: " + packageName);
        // Records the package as unlocked (false) in the service's shared map and restarts its
        // lock timer at the current time, before launching.
        AppProcService.appLockMap.put(packageName, false);
        AppProcService.setLockTimerStart(System.currentTimeMillis());
        // getLaunchIntentForPackage returns null for a package with no launcher activity; the
        // failure that follows is caught and logged, and the screen still finishes.
        try {
            startActivity(getPackageManager()
                    .getLaunchIntentForPackage(getIntent().getStringExtra("extra_package_name")));
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
        finish();
    }

    /**
     * Its View parameter and true return fit a long-click handler. With fake unlock off (the
     * preference defaults to on) the app opens directly; otherwise the real lock screen receives
     * the package and the fake-lock flag, and this screen closes.
     */
    public boolean handleFakeUnlock(View v) {
        Logger2.trace();
        if (!VaultPrefs.getBoolean2("app_lock_fake_unlock", true)) {
            unlockAndLaunchApp();
        } else {
            Intent intent = createUnlockIntent();
            intent.putExtra("extra_package_name", packageName);
            intent.putExtra("extra_lock_fake", getIntent().getBooleanExtra("extra_lock_fake", false));
            startActivity(intent);
            finish();
        }
        return true;
    }

    /**
     * Sends the user to the home screen and closes, whatever button index is passed.
     */
    public void onDialogDismissed(BasePopupView popupView, int which) {
        AppUtils3.goToHome(this);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language so this screen's strings resolve in it.
        super.attachBaseContext(LocaleUtils.wrap(newBase, LocaleUtils.getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animations make the fake screen appear with no transition.
        overridePendingTransition(0, 0);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Paired with the unregister in onDestroy; without it the bus would keep holding this
        // activity.
        EventBus.getDefault().register(this);
        packageName = getIntent().getStringExtra("extra_package_name");
        showStoppedDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (dialog != null && dialog.isShow()) dialog.dismiss();
    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppUtils3.goToHome(this);
        finish();
        return true;
    }
}
