package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.webkit.SslErrorHandler;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link WebActivity.SslPopupHelper#handleSslPopupSelect(SslErrorHandler, BasePopupView, int)} 的方法引用包装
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
        WebActivity.SslPopupHelper.handleSslPopupSelect(handler, popupView, position);
    }
}
