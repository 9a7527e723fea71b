/*
 * Links a safe-box options dialog to SafeBoxActivity and pairs each chosen option with the box the
 * dialog was opened for.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.db.entity.SafeBox;

import unnamed.SafeBoxOptionsDialog;

/** Forwards a chosen option for a safe box to SafeBoxActivity.onSafeBoxOptionSelected(SafeBox, int). */
public final class SafeBoxItemClickListener2 implements SafeBoxOptionsDialog.OptionListener {
    public final SafeBoxActivity activity;
    /**
     * Fixed at construction, so the option chosen always applies to this box.
     */
    public final SafeBox box;
    public SafeBoxItemClickListener2(SafeBoxActivity activity, SafeBox box) { this.activity = activity; this.box = box; }
    /**
     * The option int passes through unchanged; onSafeBoxOptionSelected reads its meaning.
     */
    @Override public final void onClick(int option) { activity.onSafeBoxOptionSelected(box, option); }
}
