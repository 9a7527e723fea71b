/*
 * Relays each focus gain or loss of a view to SetRecoverEmailActivity.onEmailFocusChange, passing
 * the view and its new focus state unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class RecoverEmailFocusListener implements View.OnFocusChangeListener {
    public final SetRecoverEmailActivity activity;

    public RecoverEmailFocusListener(SetRecoverEmailActivity activity) {this.activity = activity;}
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        activity.onEmailFocusChange(v, hasFocus);
    }
}
