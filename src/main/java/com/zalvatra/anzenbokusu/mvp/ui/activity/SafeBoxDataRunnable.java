/*
 * Captures two lists and a label at construction and, when run, passes them to the safe box
 * activity to show its encryption type popup, so that display can happen later on whichever thread
 * runs it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.List;

public final class SafeBoxDataRunnable implements Runnable {

    public final BaseSafeBoxActivity activity;
    public final List firstList;
    public final String label;
    public final List secondList;

    public SafeBoxDataRunnable(BaseSafeBoxActivity activity, List firstList, String label, List secondList) {
        this.activity = activity;
        this.firstList = firstList;
        this.label = label;
        this.secondList = secondList;
    }

    @Override
    public final void run() {
        // The label goes between the two lists, matching the order of the constructor's
        // parameters.
        activity.showEncryptTypePopup(firstList, label, secondList);
    }
}
