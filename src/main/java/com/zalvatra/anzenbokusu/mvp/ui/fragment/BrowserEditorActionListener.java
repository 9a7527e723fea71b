/*
 * Delegates the text field's editor-action callback to BrowserFragment.onEditorAction and returns
 * its result, which tells Android whether the action was consumed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

public final class BrowserEditorActionListener implements TextView.OnEditorActionListener {

    public final BrowserFragment fragment;

    public BrowserEditorActionListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return fragment.onEditorAction(v, actionId, event);
    }
}
