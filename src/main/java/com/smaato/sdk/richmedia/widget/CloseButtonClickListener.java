/*
 * Forwards a click on the close button to the ClosableView it was built with, passing the clicked
 * view along unchanged.
 */
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final ClosableView view;

    public CloseButtonClickListener(ClosableView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.onCloseButtonClick(v);
    }
}
