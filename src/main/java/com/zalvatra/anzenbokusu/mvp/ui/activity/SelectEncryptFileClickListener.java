/*
 * Forwards debounced clicks from views bound through SelectEncryptFileActivity_ViewBinding to
 * SelectEncryptFileActivity.onClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectEncryptFileClickListener extends DebouncingOnClickListener {
    final SelectEncryptFileActivity_ViewBinding binding;
    final SelectEncryptFileActivity activity;

    SelectEncryptFileClickListener
            (SelectEncryptFileActivity_ViewBinding binding,
             SelectEncryptFileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is not passed on, so every view using this listener triggers the same
     * single onClick action.
     */
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
