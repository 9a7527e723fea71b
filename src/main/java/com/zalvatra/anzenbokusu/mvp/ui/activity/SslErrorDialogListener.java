/*
 * Handles the choice made in an SSL error dialog by passing the held SslErrorHandler, the popup
 * and the clicked index to a static helper on the web client class.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.SslErrorHandler;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SslErrorDialogListener implements MessageDialog.OnPopupItemClickListener {
    public final SslErrorHandler handler;

    public SslErrorDialogListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        WebActivity$WebClient.access$5500(handler, view, which);
    }
}
