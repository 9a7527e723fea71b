/*
 * Adapts a WelcomeFragment to View.OnClickListener, so a click on the view calls its
 * onPrivacyPolicyClick with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

public final class AddHideAppClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public AddHideAppClickListener(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPrivacyPolicyClick(view);
    }
}
