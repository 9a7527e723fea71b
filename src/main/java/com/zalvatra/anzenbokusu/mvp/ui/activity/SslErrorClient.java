/*
 * Turns each WebView SSL certificate error into a confirmation dialog on WebViewActivity, and the
 * button the user presses decides whether the page load goes on.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lkd.calculator.R;

import unnamed.Logger2;
import unnamed.MessageDialog;

class SslErrorClient extends WebViewClient {

    final WebViewActivity activity;

    SslErrorClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        Logger2.log();
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(activity);
        builder.setMessage(R.string.notification_error_ssl_cert_invalid);
        // The Continue button calls proceed, so the load carries on despite the certificate error.
        // The lambda keeps the handler until a button is pressed.
        builder.setPositiveButton(R.string.continue_to, (popupView, which) -> handler.proceed());
        // The Cancel button calls cancel, which stops this load.
        builder.setNegativeButton(R.string.cancel, (popupView, which) -> handler.cancel());
        builder.build().show();
    }

}
