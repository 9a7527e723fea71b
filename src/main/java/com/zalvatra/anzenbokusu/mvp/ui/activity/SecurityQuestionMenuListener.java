/*
 * Adapts a PopupMenu item listener for SetSecurityQuestionActivity, passing the chosen menu item
 * to onQuestionSelected.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Forwards security question menu item clicks to {@link SetSecurityQuestionActivity}.
 */
public final class SecurityQuestionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SetSecurityQuestionActivity activity;

    public SecurityQuestionMenuListener(SetSecurityQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The activity's boolean goes back to PopupMenu, which treats true as the click being
        // consumed.
        return activity.onQuestionSelected(item);
    }
}
