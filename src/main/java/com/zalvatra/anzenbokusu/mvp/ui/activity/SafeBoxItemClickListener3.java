/*
 * Implements the SafeBoxDialog action callback by forwarding the selected position to the safe box
 * screen's onSafeBoxItemClick, without checking its range.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.SafeBoxDialog;

public final class SafeBoxItemClickListener3 implements SafeBoxDialog.OnActionListener {
    public final SafeBoxActivity activity;

    public SafeBoxItemClickListener3(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int position) {
        activity.onSafeBoxItemClick(position);
    }
}
