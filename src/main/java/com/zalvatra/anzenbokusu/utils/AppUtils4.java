package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;

import com.zalvatra.anzenbokusu.App;

/**
 * Helpers for starting over.
 */
public class AppUtils4 {
    private AppUtils4() {
    }

    public static void closeKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }

    /**
     * Before the first-use screens are shown again (no password set yet): nothing counts as
     * unlocked and the wrong-password count starts from zero.
     */
    public static void prepareFirstUse() {
        App.setUnlockedSession(false);
        VaultPrefs.saveInt("error_count", 0);
    }
}
