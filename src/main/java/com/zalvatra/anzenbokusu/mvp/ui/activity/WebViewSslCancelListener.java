package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.SslErrorHandler;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards a popup item click for an SSL error to the web view's SSL error handling.
 */
public final class WebViewSslCancelListener implements MessageDialog.OnPopupItemClickListener {
    public final SslErrorHandler handler;

    public WebViewSslCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        // The WebView load stays paused on the handler; this choice stops it.
        handler.cancel();
    }
}
