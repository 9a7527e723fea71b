package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.SslErrorHandler;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * The "continue" choice of the SSL error dialog: the page load goes on despite the error.
 */
public final class WebSslErrorPopupListener implements MessageDialog.OnPopupItemClickListener {
    /**
     * Each handler belongs to one SSL error callback, so each error needs its own listener to
     * answer the right handler.
     */
    public final SslErrorHandler handler;

    public WebSslErrorPopupListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        handler.proceed();
    }
}
