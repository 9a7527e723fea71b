/*
 * Handles a launch that carries a package name. showApp runs on the IO scheduler, emits one
 * Boolean saying whether the app is visible now, then completes. On the main thread a true value
 * starts the app and a false one shows a failure toast. Completion or an error then finishes the
 * activity, so nothing stays on screen, and the subscription is not kept.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.SchedulerUtils;
import com.zalvatra.anzenbokusu.utils.ShellUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.HideAppChangedEvent;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.VaultRepository;

/**
 * Target of the launcher shortcut made for a hidden app (extra "extra_package_name"): shows the
 * app again the way it was hidden (device owner, or the root command of its hide mode), stores
 * that, and starts it. Without root or device owner the showing fails and a message says so.
 */
public class ShortCutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String packageName = getIntent().getStringExtra("extra_package_name");
        // A null or empty extra ends the activity at once, with no message.
        if (TextUtils.isEmpty(packageName)) {
            finish();
            return;
        }
        Observable.<Boolean>create(emitter -> showApp(packageName, emitter))
                .subscribeOn(SchedulerUtils.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean shown) {
                        if (shown) {
                            startApp(packageName);
                        } else {
                            ToastUtils.show(getString(R.string.unhide_app_failed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown inside showApp, for example by the repository or the
                        // shell, arrives here through create, and the app is not started.
                        Logger2.e(e.toString());
                        ToastUtils.show(getString(R.string.error_msg, e.toString()));
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the launch intent has already been sent when the
                        // activity closes.
                        finish();
                    }
                });
    }

    /** Runs off the main thread; emits whether the app is shown now. */
    private void showApp(String packageName, ObservableEmitter<Boolean> emitter) {
        HideApp hideApp = VaultRepository.getInstance().getHideApp(packageName);
        boolean shown;
        // A device-owner record is judged by the system, as AppHidePresenter does; others by the flag.
        if (hideApp != null && (hideApp.isDeviceOwnerMode()
                ? !DeviceAdminHelper.isAppHidden(packageName) : !hideApp.isHided())) {
            // Already visible: no command runs and the record is left untouched.
            shown = true;
        } else {
            boolean adminOwner = DeviceAdminHelper.isThisAppAdminOwner(this);
            // Without a stored record the unhide command is built for mode 1.
            int mode = hideApp != null ? hideApp.getMode() : 1;
            boolean success = false;
            // On this path success stays false; only the system check below decides the outcome.
            if (adminOwner) {
                DeviceAdminHelper.setAppHidden(packageName, false);
            } else if (packageName.matches("[A-Za-z0-9_.]+")) {
                ShellUtils.CommandResult result =
                        ShellUtils.execute(CommandUtils.getUnhideCommand(mode) + packageName, true);
                Logger2.d("commandResult: " + result.result + " ,successMsg: " + result.successMsg
                        + " ,errorMsg: " + result.errorMsg);
                success = AppUtils.isUnhideSuccess(result);
            }
            // Either proof counts: a command judged failed still yields true when the system check
            // finds the app visible.
            shown = DeviceAdminHelper.isShownAndNotHidden(adminOwner, packageName) || success;
            // With no record nothing is saved and no event is posted, even when the app was shown.
            if (shown && hideApp != null) {
                hideApp.setIsHided(false);
                VaultRepository.getInstance().updateHideApp(hideApp);
                EventBus.getDefault().post(new HideAppChangedEvent(hideApp));
            }
        }
        emitter.onNext(shown);
        emitter.onComplete();
    }

    private void startApp(String packageName) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        // Null when the package has no launcher entry; a toast replaces the launch.
        if (intent == null) {
            ToastUtils.show(getString(R.string.open_app_failed_msg));
            return;
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            Logger2.e(e.toString());
            ToastUtils.show(getString(R.string.start_app_failed, e.toString()));
        }
    }
}
