/*
 * Runnable that calls removeAllViews on the held BannerView each time it runs.
 */
package com.smaato.sdk.banner.widget;

public final class ViewRemoveAllRunnable implements Runnable {

    public final BannerView view;

    public ViewRemoveAllRunnable(BannerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.removeAllViews();
    }
}
