/*
 * Asks the user what to do whenever the browser's WebView hits a certificate error. The dialog's
 * positive button tells the pending SslErrorHandler to proceed with the load, and the negative
 * button cancels it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lkd.calculator.R;

import unnamed.Logger2;
import unnamed.MessageDialog;

class WebActivity$SslWebClient extends WebViewClient {

    /**
     * The owning browser activity, used as the context for the dialog.
     */
    final WebActivity activity;

    WebActivity$SslWebClient(WebActivity webActivity) {
        activity = webActivity;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        Logger2.log();
        MessageDialog.Builder dialog = new MessageDialog.Builder(activity);
        dialog.setMessage(R.string.notification_error_ssl_cert_invalid);
        dialog.setPositiveButton(R.string.continue_to, (popupView, which) -> handler.proceed());
        dialog.setNegativeButton(R.string.cancel, (popupView, which) -> handler.cancel());
        dialog.create().show();
    }
}
