/*
 * Shows or hides a received View, according to the flag fixed at construction, through the browser
 * activity's static setViewVisibility helper.
 */
package com.smaato.sdk.core.browser;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewVisibilityConsumer implements Consumer {

    public final boolean visible;

    public ViewVisibilityConsumer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void accept(final Object view) {
        SmaatoSdkBrowserActivity.setViewVisibility(visible, (View) view);
    }
}
