/*
 * Shared stateless click listener that forwards every click, with the clicked view, to
 * ProgressView's static progress-click handler.
 */
package com.smaato.sdk.core.ui;

import android.view.View;

public final class ProgressClickHandler implements View.OnClickListener {

    public static final ProgressClickHandler INSTANCE = new ProgressClickHandler();

    private ProgressClickHandler() {
    }

    @Override
    public final void onClick(View view) {
        ProgressView.onProgressClick(view);
    }
}
