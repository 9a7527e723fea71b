/*
 * Hands a debounced click on another bound FAQ view to the activity's onViewClicked, so quick
 * repeated taps act once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQClickListener2 extends DebouncingOnClickListener {
    final FAQActivity_ViewBinding binding;
    final FAQActivity activity;

    FAQClickListener2(
            FAQActivity_ViewBinding binding,
            FAQActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the shared handler branch on which control was pressed.
        this.activity.onViewClicked(view);
    }
}
