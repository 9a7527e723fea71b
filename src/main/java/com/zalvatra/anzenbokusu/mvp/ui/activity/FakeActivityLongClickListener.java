/*
 * Forwards each long click to FakeActivity.onLongClick, holding the view-binding and activity
 * references it was built with.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

class FakeActivityLongClickListener implements View.OnLongClickListener {
    final FakeActivity_ViewBinding binding;
    final FakeActivity activity;

    FakeActivityLongClickListener(FakeActivity_ViewBinding binding, FakeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true tells Android the long press was consumed.
        return this.activity.onLongClick(view);
    }
}
