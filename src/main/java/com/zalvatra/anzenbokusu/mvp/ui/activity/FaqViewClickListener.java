/*
 * Forwards debounced clicks from views bound through FAQActivity_ViewBinding to
 * FAQActivity.onViewClicked, passing the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaqViewClickListener extends DebouncingOnClickListener {
    final FAQActivity_ViewBinding binding;
    final FAQActivity activity;

    FaqViewClickListener
            (FAQActivity_ViewBinding binding,
             FAQActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only the first tap in the debounce window arrives here, so double taps do not run the FAQ
     * action twice.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
