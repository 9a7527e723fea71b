package com.zalvatra.anzenbokusu.utils;

import java.io.File;

/**
 * The package-manager commands that hide and show an app through a root shell, and whether this
 * device is rooted. The hide mode (setting "app_hide_mode", stored with each hidden app) is 1 for
 * "cold" (pm hide, shown again with pm unhide, Android 5+) and 2 for "freeze" (pm disable-user,
 * shown again with pm enable). The show command of index 0 is pm enable and of index 1 pm unhide,
 * which is how the lost-apps search tries both.
 */
public final class CommandUtils {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su"
    };

    /** Cached answer of isRootAvailable; cleared by refreshRootState. */
    private static volatile Boolean rootAvailable;

    private CommandUtils() {
    }

    /** The command (with a trailing space, the package name follows) that hides an app now. */
    public static String getHideCommand() {
        return 2 == VaultPrefs.getInt2("app_hide_mode", 1) ? "pm disable-user " : "pm hide ";
    }

    public static String getRootPrefix() {
        return getHideCommand();
    }

    /** The command that shows again an app hidden in this mode. */
    public static String getUnhideCommand(int mode) {
        return 1 == mode ? "pm unhide " : "pm enable ";
    }

    public static String getModeCommand(int mode) {
        return getUnhideCommand(mode);
    }

    public static String getCommandPrefix(int mode) {
        return getUnhideCommand(mode);
    }

    public static String getCommand(int mode) {
        return getUnhideCommand(mode);
    }

    /** True when an su binary is installed (the answer is kept until refreshRootState). */
    public static boolean isRootAvailable() {
        Boolean cached = rootAvailable;
        if (cached != null) {
            return cached;
        }
        boolean found = false;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                found = true;
                break;
            }
        }
        rootAvailable = found;
        return found;
    }

    public static boolean hasRootPermission() {
        return isRootAvailable();
    }

    /** Forgets the cached answer so the next isRootAvailable looks again. */
    public static void refreshRootState() {
        rootAvailable = null;
    }

    public static void prepareRootCheck() {
        refreshRootState();
    }
}
