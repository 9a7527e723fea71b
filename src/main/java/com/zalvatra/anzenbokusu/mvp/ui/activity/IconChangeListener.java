/*
 * Routes the mode picked in the choose-mode dialog to a static handler on the icon-change activity
 * through a single shared instance that holds no state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ChooseModeDialog;

public final class IconChangeListener implements ChooseModeDialog.ModeListener {
    public static final IconChangeListener INSTANCE = new IconChangeListener();

    private IconChangeListener() {
    }

    @Override
    public final void onClick(int mode) {
        IconChangeActivity.onIconDialogClick(mode);
    }
}
