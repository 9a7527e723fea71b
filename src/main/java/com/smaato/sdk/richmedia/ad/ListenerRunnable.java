/*
 * Runnable that calls start() on the interstitial controller's presenter holder captured at
 * construction, leaving the timing to whatever runs it.
 */
package com.smaato.sdk.richmedia.ad;

public final class ListenerRunnable implements Runnable {

    public final RichMediaAdController.AdPresenterHolder adPresenterHolder;

    public ListenerRunnable(RichMediaAdController.AdPresenterHolder adPresenterHolder) {
        this.adPresenterHolder = adPresenterHolder;
    }

    @Override
    public final void run() {
        this.adPresenterHolder.start();
    }
}
