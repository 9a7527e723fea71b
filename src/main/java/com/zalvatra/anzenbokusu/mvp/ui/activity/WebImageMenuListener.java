/*
 * Pairs a WebView hit-test result, captured when this listener is built, with the later menu
 * choice, so WebActivity.onImageMenuItemSelected sees both together.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import unnamed.XMenuDialog;

public final class WebImageMenuListener implements XMenuDialog.OnItemSelectListener {
    public final WebActivity activity;
    /**
     * Fixed at construction and passed first, ahead of the dialog arguments.
     */
    public final WebView.HitTestResult hitTestResult;

    public WebImageMenuListener(WebActivity activity, WebView.HitTestResult hitTestResult) {
        this.activity = activity;
        this.hitTestResult = hitTestResult;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View v, int position, CharSequence title) {
        // Returns the activity's result to the dialog unchanged.
        return activity.onImageMenuItemSelected(hitTestResult, dialog, v, position, title);
    }
}
