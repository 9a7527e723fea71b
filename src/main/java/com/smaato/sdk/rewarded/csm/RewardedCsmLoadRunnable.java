/*
 * Defers a presenter load: the context and two maps captured at construction are passed, in the
 * same order, to presenter.load when run executes.
 */
package com.smaato.sdk.rewarded.csm;

import android.content.Context;

import java.util.Map;

public final class RewardedCsmLoadRunnable implements Runnable {
    public final RewardedCsmAdPresenterImpl presenter;
    public final Context context;
    /**
     * Becomes load's second argument; secondMap becomes the third. Only references are stored, so
     * changes made to either map before run are seen by load.
     */
    public final Map firstMap;
    public final Map secondMap;

    public RewardedCsmLoadRunnable(RewardedCsmAdPresenterImpl presenter, Context context, Map firstMap, Map secondMap) {
        this.presenter = presenter;
        this.context = context;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
    }

    @Override
    public final void run() {
        this.presenter.load(this.context, this.firstMap, this.secondMap);
    }
}
