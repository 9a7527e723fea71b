/*
 * A Runnable that holds a name, a password and a SafeBox, and on run passes them to the static
 * SafeBoxActivity.updateSafeBox. It keeps only these three values and no activity reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.db.entity.SafeBox;

/**
 * Runnable that calls {@link SafeBoxActivity#updateSafeBox} with the captured values.
 */
public final class SafeBoxUpdateTask implements Runnable {
    public final String name;
    public final String password;
    public final SafeBox safeBox;

    public SafeBoxUpdateTask(String name, String password, SafeBox safeBox) {
        this.name = name;
        this.password = password;
        this.safeBox = safeBox;
    }

    @Override
    public final void run() {
        SafeBoxActivity.updateSafeBox(name, password, safeBox);
    }
}
