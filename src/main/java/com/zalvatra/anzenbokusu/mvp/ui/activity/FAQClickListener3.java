/*
 * Sends debounced clicks from a third FAQ view into the activity's shared onViewClicked handler,
 * dropping rapid repeat taps.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQClickListener3 extends DebouncingOnClickListener {
    final FAQActivity_ViewBinding binding;
    final FAQActivity activity;

    FAQClickListener3(
            FAQActivity_ViewBinding binding,
            FAQActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler receives the clicked view and decides from it what to do.
        this.activity.onViewClicked(view);
    }
}
