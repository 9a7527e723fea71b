/*
 * Relays each side-bar letter change to AddHideAppSubFragment.scrollToLetter; the listener keeps
 * no state beyond the fragment reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.widgets.SideBar;

public final class AddHideAppSideBarListener implements SideBar.OnLetterChangeListener {

    public final AddHideAppSubFragment fragment;

    public AddHideAppSideBarListener(AddHideAppSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLetterChanged(String letter) {
        fragment.scrollToLetter(letter);
    }
}
