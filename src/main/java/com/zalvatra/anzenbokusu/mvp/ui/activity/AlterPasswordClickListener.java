/*
 * Routes clicks on the password-change screen's bound views to
 * AlterPasswordActivity.onViewClicked, which tells the views apart by the View it receives.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlterPasswordClickListener extends DebouncingOnClickListener {
    final AlterPasswordActivity_ViewBinding binding;
    final AlterPasswordActivity activity;

    AlterPasswordClickListener(AlterPasswordActivity_ViewBinding binding, AlterPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This runs through the debouncing base class, so a rapid repeat tap is not delivered.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
