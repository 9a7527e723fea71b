/*
 * Runnable that calls start() on the banner presenter holder captured at construction, leaving the
 * timing to whatever runs it.
 */
package com.smaato.sdk.richmedia.ad;

public final class ListenerRunnable3 implements Runnable {

    public final RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder;

    public ListenerRunnable3(RichMediaBannerAdPresenter.AdPresenterHolder adPresenterHolder) {
        this.adPresenterHolder = adPresenterHolder;
    }

    @Override
    public final void run() {
        this.adPresenterHolder.start();
    }
}
