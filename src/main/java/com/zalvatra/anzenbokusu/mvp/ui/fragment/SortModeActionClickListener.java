/*
 * Turns a view click into a call to WelcomeFragment.onUserAgreementClick with the clicked view,
 * keeping only the fragment reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

public final class SortModeActionClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public SortModeActionClickListener(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onUserAgreementClick(view);
    }
}
