/*
 * Relays each letter reported by the SideBar to the fragment's scrollToLetter, passing the string
 * exactly as received with no null or empty check.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.widgets.SideBar;

public final class AppHideSideBarListener implements SideBar.OnLetterChangeListener {
    public final AppHideFragment fragment;

    public AppHideSideBarListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLetterChanged(String s) {
        fragment.scrollToLetter(s);
    }
}
