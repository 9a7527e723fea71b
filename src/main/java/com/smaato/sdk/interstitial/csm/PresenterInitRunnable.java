/*
 * Defers InterstitialCsmAdPresenterImpl.initPresenter by capturing the context and the two maps,
 * so initialization runs later on whichever thread executes the Runnable.
 */
package com.smaato.sdk.interstitial.csm;

import android.content.Context;

import java.util.Map;

public final class PresenterInitRunnable implements Runnable {
    public final InterstitialCsmAdPresenterImpl presenterImpl;
    public final Context context;
    /**
     * The map references are stored, not copied, so changes made to either map before run() are
     * seen by initPresenter.
     */
    public final Map extrasMap;
    public final Map configMap;

    public PresenterInitRunnable(InterstitialCsmAdPresenterImpl presenterImpl, Context context, Map extrasMap, Map configMap) {
        this.presenterImpl = presenterImpl;
        this.context = context;
        this.extrasMap = extrasMap;
        this.configMap = configMap;
    }

    @Override
    public void run() {
        presenterImpl.initPresenter(context, extrasMap, configMap);
    }
}
