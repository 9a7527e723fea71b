/*
 * Routes debounced clicks from views bound through FakeActivity_ViewBinding to
 * FakeActivity.onViewClicked with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeViewClickListener extends DebouncingOnClickListener {
    final FakeActivity_ViewBinding binding;
    final FakeActivity activity;

    FakeViewClickListener
            (FakeActivity_ViewBinding binding,
             FakeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps arriving inside the debounce window are dropped before reaching this method, so the
     * activity sees one call per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
