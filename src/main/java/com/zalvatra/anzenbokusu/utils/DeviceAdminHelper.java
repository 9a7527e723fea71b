package com.zalvatra.anzenbokusu.utils;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zalvatra.anzenbokusu.App;

import java.util.List;

/**
 * Hiding and showing other apps through device-owner (or profile-owner) rights, and reading
 * whether an app is hidden. With those rights the DevicePolicyManager decides; without them an
 * app hidden by a shell command is recognised through the PackageManager (a hidden package is
 * not found by a normal lookup, a disabled or suspended one is not enabled).
 */
public class DeviceAdminHelper {

    private static final String TAG = "DeviceAdminHelper";

    private DeviceAdminHelper() {
    }

    private static DevicePolicyManager getManager(Context context) {
        return context == null ? null : (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    /**
     * The active device admin component of this app, or null when the app is no active admin.
     */
    private static ComponentName getAdmin(Context context) {
        DevicePolicyManager dpm = getManager(context);
        if (dpm == null) {
            return null;
        }
        List<ComponentName> admins = dpm.getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                if (context.getPackageName().equals(admin.getPackageName())) {
                    return admin;
                }
            }
        }
        return null;
    }

    /**
     * True when this app is the device owner or a profile owner.
     */
    public static boolean isThisAppAdminOwner(Context context) {
        DevicePolicyManager dpm = getManager(context);
        if (dpm == null) {
            return false;
        }
        String packageName = context.getPackageName();
        return dpm.isDeviceOwnerApp(packageName)
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && dpm.isProfileOwnerApp(packageName));
    }

    /**
     * True when this app is the device owner, so apps are hidden through the DevicePolicyManager
     * rather than by shell commands.
     */
    public static boolean isDeviceOwnerMode(Context context) {
        DevicePolicyManager dpm = getManager(context);
        return dpm != null && dpm.isDeviceOwnerApp(context.getPackageName());
    }

    /**
     * True when the given package is the device owner or a profile owner. Such an app cannot be
     * hidden.
     */
    public static boolean isDeviceOrProfileOwnerApp(String packageName) {
        DevicePolicyManager dpm = getManager(App.getContext());
        if (dpm == null || packageName == null) {
            return false;
        }
        return dpm.isDeviceOwnerApp(packageName)
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && dpm.isProfileOwnerApp(packageName));
    }

    /**
     * Hides or shows the package through device-owner rights. False without those rights or when
     * the system refuses.
     */
    public static boolean setAppHidden(String packageName, boolean hidden) {
        Context context = App.getContext();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !isThisAppAdminOwner(context)) {
            return false;
        }
        ComponentName admin = getAdmin(context);
        if (admin == null) {
            return false;
        }
        try {
            return getManager(context).setApplicationHidden(admin, packageName, hidden);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e(TAG, "setApplicationHidden " + packageName + ": " + e);
            return false;
        }
    }

    /**
     * Enables (un-suspends) or suspends the package through device-owner rights; without them it
     * tries the PackageManager, which only a system app may do. True when the state was set.
     */
    public static boolean setAppEnabled(boolean enabled, String packageName) {
        Context context = App.getContext();
        ComponentName admin = getAdmin(context);
        try {
            if (admin != null && isThisAppAdminOwner(context)) {
                DevicePolicyManager dpm = getManager(context);
                if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        && dpm.isApplicationHidden(admin, packageName)) {
                    dpm.setApplicationHidden(admin, packageName, false);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String[] failed = dpm.setPackagesSuspended(admin, new String[]{packageName}, !enabled);
                    return failed == null || failed.length == 0;
                }
                return enabled ? isShown(context, packageName) : !isShown(context, packageName);
            }
            context.getPackageManager().setApplicationEnabledSetting(packageName,
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
            return true;
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e(TAG, "setAppEnabled " + packageName + ": " + e);
            return false;
        }
    }

    /**
     * True when the package is hidden; with device-owner rights as the DevicePolicyManager says,
     * otherwise as the PackageManager shows it.
     */
    public static boolean isAppHidden(String packageName) {
        Context context = App.getContext();
        return isHiddenIfEnabled(isThisAppAdminOwner(context), packageName);
    }

    /**
     * True when the package is installed but hidden from the launcher. With adminOwner the
     * DevicePolicyManager's hidden flag decides; otherwise the package counts as hidden when a
     * normal lookup does not find it or finds it disabled or suspended.
     */
    public static boolean isHiddenIfEnabled(boolean adminOwner, String packageName) {
        Context context = App.getContext();
        if (context == null || packageName == null || !isInstalled(context, packageName)) {
            return false;
        }
        if (adminOwner && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName admin = getAdmin(context);
            if (admin != null) {
                try {
                    return getManager(context).isApplicationHidden(admin, packageName);
                } catch (SecurityException e) {
                    Log.e(TAG, "isApplicationHidden " + packageName + ": " + e);
                }
            }
        }
        return !isShown(context, packageName);
    }

    /**
     * True when the package is installed, not hidden, enabled and not suspended; with adminOwner
     * the DevicePolicyManager's hidden flag is asked as well.
     */
    public static boolean isShownAndNotHidden(boolean adminOwner, String packageName) {
        Context context = App.getContext();
        if (context == null || packageName == null) {
            return false;
        }
        if (adminOwner && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName admin = getAdmin(context);
            if (admin != null) {
                try {
                    if (getManager(context).isApplicationHidden(admin, packageName)) {
                        return false;
                    }
                } catch (SecurityException e) {
                    Log.e(TAG, "isApplicationHidden " + packageName + ": " + e);
                }
            }
        }
        return isShown(context, packageName);
    }

    /**
     * After a hide: true when the package now reads as hidden.
     */
    public static boolean isHiddenConfirmed(boolean adminOwner, String packageName) {
        return isHiddenIfEnabled(adminOwner, packageName);
    }

    /**
     * After an unhide: true when the package now reads as shown.
     */
    public static boolean isUnhiddenConfirmed(boolean adminOwner, String packageName) {
        return isShownAndNotHidden(adminOwner, packageName);
    }

    /**
     * Gives up the owner rights and removes this app as device admin.
     */
    public static void removeDeviceAdmin(Context context) {
        DevicePolicyManager dpm = getManager(context);
        if (dpm == null) {
            return;
        }
        String packageName = context.getPackageName();
        ComponentName admin = getAdmin(context);
        try {
            if (dpm.isDeviceOwnerApp(packageName)) {
                dpm.clearDeviceOwnerApp(packageName);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && admin != null
                    && dpm.isProfileOwnerApp(packageName)) {
                dpm.clearProfileOwner(admin);
            }
            if (admin != null) {
                dpm.removeActiveAdmin(admin);
            }
        } catch (SecurityException e) {
            Log.e(TAG, "removeDeviceAdmin: " + e);
        }
    }

    /**
     * Installed at all, hidden or not.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Found by a normal lookup (so not hidden), enabled and not suspended.
     */
    private static boolean isShown(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            if (!info.enabled) {
                return false;
            }
            int state = pm.getApplicationEnabledSetting(packageName);
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || (info.flags & ApplicationInfo.FLAG_SUSPENDED) == 0;
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return false;
        }
    }
}
