/*
 * Passes long presses on FakeActivity views straight to FakeActivity.onLongClick and returns its
 * answer.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

class FakeLongClickListener implements View.OnLongClickListener {
    final FakeActivity_ViewBinding binding;
    final FakeActivity activity;

    FakeLongClickListener
            (FakeActivity_ViewBinding binding,
             FakeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // The returned boolean tells Android whether the press was consumed; true stops a normal
        // click from also firing.
        return activity.onLongClick(view);
    }
}
