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
        // The handler is passed on; the WebView load stays paused until proceed or cancel is
        // called.
        WebViewActivity.SslErrorCallbacks.onSslErrorCancel(handler, popupView, position);
    }
}
