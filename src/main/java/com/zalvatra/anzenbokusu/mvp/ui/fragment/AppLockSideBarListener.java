/*
 * Forwards side-bar letter changes to AppLockSubFragment.scrollToLetter; because it takes the base
 * type, the enabled and disabled lock lists can both use it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.widgets.SideBar;

public final class AppLockSideBarListener implements SideBar.OnLetterChangeListener {

    public final AppLockSubFragment fragment;

    public AppLockSideBarListener(AppLockSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLetterChanged(String letter) {
        fragment.scrollToLetter(letter);
    }
}
