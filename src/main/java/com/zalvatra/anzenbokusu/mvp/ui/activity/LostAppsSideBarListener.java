/*
 * Forwards each SideBar letter change to scrollToLetter on LostAppsActivity, passing the selected
 * letter string unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.widgets.SideBar;

public final class LostAppsSideBarListener implements SideBar.OnLetterChangeListener {
    public final LostAppsActivity activity;

    public LostAppsSideBarListener(LostAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterChanged(String letter) {
        activity.scrollToLetter(letter);
    }
}
