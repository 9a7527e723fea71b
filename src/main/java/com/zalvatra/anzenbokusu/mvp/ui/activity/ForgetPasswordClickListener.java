/*
 * Passes a debounced click from the bound forget-password view to the activity's onViewClicked,
 * which takes no view and so performs one fixed action.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity_ViewBinding binding;
    final ForgetPasswordActivity activity;

    ForgetPasswordClickListener(
            ForgetPasswordActivity_ViewBinding binding,
            ForgetPasswordActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not forwarded, so it does not matter which bound view fired.
        this.activity.onViewClicked();
    }
}
