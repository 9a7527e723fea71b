/*
 * Holds the item list, text and option list captured at construction. When the EncryptionDialog
 * reports a click index, it hands all four to BaseSafeBoxActivity.onEncryptTypeSelected.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.List;

import unnamed.EncryptionDialog;

public final class SafeBoxItemClickListener implements EncryptionDialog.EncryptionListener {
    public final List items;
    public final BaseSafeBoxActivity activity;
    public final List options;
    public final String text;

    public SafeBoxItemClickListener(BaseSafeBoxActivity activity, List items, String text, List options) {
        this.items = items;
        this.activity = activity;
        this.text = text;
        this.options = options;
    }

    @Override
    public final void onClick(int i) {
        activity.onEncryptTypeSelected(items, text, options, i);
    }
}
