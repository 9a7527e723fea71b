package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.SslErrorHandler;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards a popup item click for an SSL error to the web view's SSL error handling.
 */
public final class WebViewSslErrorListener implements MessageDialog.OnPopupItemClickListener {
    public final SslErrorHandler handler;

    public WebViewSslErrorListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        // The WebView load waits on the pending SslErrorHandler; this choice lets it go on.
        handler.proceed();
    }
}
