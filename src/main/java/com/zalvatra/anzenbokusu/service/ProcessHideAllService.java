package com.zalvatra.anzenbokusu.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.CommandExecutor;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.ToastUtils;

import java.util.List;

import unnamed.Logger2;
import unnamed.VaultRepository;

/**
 * Hides again, in the background, every app listed on the hidden-apps page, as the page's "hide
 * all" does: the launcher shortcuts HideAllShortCutActivity (the real vault's apps, extra
 * "extra_fake" false) and HideAllFakeShortCutActivity (the fake space's apps) start it. With
 * "extra_show_msg" the count is shown in a toast.
 */
public class ProcessHideAllService extends JobIntentService {
    private static final int JOB_ID = 1101;

    public static void enqueue(Context context, Intent work) {
        enqueueWork(context, ProcessHideAllService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        boolean fake = intent.getBooleanExtra("extra_fake", false);
        int hidden = hideAll(fake);
        if (intent.getBooleanExtra("extra_show_msg", false)) {
            ToastUtils.show(hidden > 0 ? getString(R.string.hide_apps_success, hidden)
                    : getString(R.string.no_found_hide_app));
        }
    }

    /** Hides the listed apps of the space that are not hidden yet; returns how many now are. */
    private int hideAll(boolean fake) {
        List<HideApp> hideApps = VaultRepository.getInstance().getHideAppsByPremium(fake);
        boolean deviceOwner = DeviceAdminHelper.isDeviceOwnerMode(this);
        int hidden = 0;
        for (HideApp hideApp : hideApps) {
            String packageName = hideApp.getPackageName();
            if (deviceOwner && DeviceAdminHelper.isDeviceOrProfileOwnerApp(packageName)) {
                continue;
            }
            if (!deviceOwner && hideApp.isHided()) {
                continue;
            }
            boolean success;
            if (deviceOwner) {
                success = DeviceAdminHelper.setAppHidden(packageName, true);
            } else {
                success = AppUtils.isStatusSuccess(
                        CommandExecutor.execCommand(CommandUtils.getHideCommand() + packageName, true));
            }
            if (!success && !DeviceAdminHelper.isHiddenIfEnabled(deviceOwner, packageName)) {
                Logger2.w("hide app failed: " + packageName);
                continue;
            }
            ++hidden;
            hideApp.setIsHided(true);
            hideApp.setIsDeviceOwnerMode(deviceOwner);
            VaultRepository.getInstance().updateHideApp(hideApp);
        }
        return hidden;
    }
}
