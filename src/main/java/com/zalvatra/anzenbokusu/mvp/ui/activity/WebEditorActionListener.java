/*
 * Passes a TextView editor action to WebActivity.onSearchEditorAction and returns that method's
 * boolean, which tells the TextView whether the action was consumed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class WebEditorActionListener implements TextView.OnEditorActionListener {
    public final WebActivity activity;
    public WebEditorActionListener(WebActivity activity) {this.activity = activity;}
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return activity.onSearchEditorAction(v, actionId, event);
    }
}
