/*
 * Enables or disables a received View, according to the flag fixed at construction, through the
 * browser activity's static setViewEnabled helper.
 */
package com.smaato.sdk.core.browser;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewEnabledConsumer implements Consumer {

    public final boolean enabled;

    public ViewEnabledConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(final Object view) {
        SmaatoSdkBrowserActivity.setViewEnabled(enabled, (View) view);
    }
}
