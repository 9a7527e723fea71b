/*
 * When BaseActivity reports that an ad has closed, calls the static WebActivity.finishWithBookmark
 * with the WebActivity captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

public final class WebActivityCallback implements BaseActivity.AdCloseListener {
    public final WebActivity activity;
    public WebActivityCallback(WebActivity activity) {this.activity = activity;}
    @Override
    public final void onAdClosed() {
        WebActivity.finishWithBookmark(activity);
    }
}
