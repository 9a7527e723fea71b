/*
 * Turns a view click into a call to WelcomeFragment.onGetStartedClick with the clicked view,
 * holding the fragment passed at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

public final class SortModeConfirmClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public SortModeConfirmClickListener(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onGetStartedClick(view);
    }
}
