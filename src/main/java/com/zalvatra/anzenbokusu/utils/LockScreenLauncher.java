package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.Intent;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;

import unnamed.Logger2;
import unnamed.VaultRepository;

/**
 * Where the app goes once the user has been let in: back to the vault screens that were running
 * under the lock screen, or into the vault home (SafeBoxActivity).
 */
public final class LockScreenLauncher {

    private LockScreenLauncher() {
    }

    /**
     * Lets the user in after a password or fingerprint check. With returnToRunning the vault
     * screens that were open under the lock screen show again once the caller finishes; otherwise
     * the vault home opens.
     */
    public static void openLockScreen(Activity activity, boolean returnToRunning) {
        App.setUnlockedSession(true);
        if (returnToRunning) {
            Logger2.d("unlocked, back to the running screen");
            return;
        }
        openEntryScreen(activity);
    }

    /** Opens the vault home of the real (not mock) space with the session unlocked. */
    public static void openEntryScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        VaultRepository.setMockSpace(false);
        App.setUnlockedSession(true);
        Intent intent = new Intent(activity, SafeBoxActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /** Opens the vault home from a disguise (calculator) screen. */
    public static void launch(Activity activity) {
        openEntryScreen(activity);
    }
}
