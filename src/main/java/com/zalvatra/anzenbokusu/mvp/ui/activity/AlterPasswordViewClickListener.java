/*
 * A second click router for the password-change screen: it sends each debounced click to the
 * activity's onViewClicked along with the clicked View.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlterPasswordViewClickListener extends DebouncingOnClickListener {
    final AlterPasswordActivity_ViewBinding binding;
    final AlterPasswordActivity activity;

    AlterPasswordViewClickListener(AlterPasswordActivity_ViewBinding binding, AlterPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The activity branches on the View passed here, so this class needs no per-view logic.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
