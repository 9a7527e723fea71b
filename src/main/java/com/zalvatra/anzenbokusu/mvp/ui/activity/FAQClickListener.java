/*
 * Forwards each debounced click on a bound FAQ view to the activity's onViewClicked, which rapid
 * repeat taps reach only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQClickListener extends DebouncingOnClickListener {
    final FAQActivity_ViewBinding binding;
    final FAQActivity activity;

    FAQClickListener(
            FAQActivity_ViewBinding binding,
            FAQActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed along so one handler can tell which control fired.
        this.activity.onViewClicked(view);
    }
}
