/*
 * Captures a content view so that the presenter-side showContent step can be queued as a Runnable
 * and performed later on that view.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ViewRunnable implements Runnable {
    public final StaticImageAdContentView view;

    public ViewRunnable(StaticImageAdContentView staticImageAdContentView) {
        this.view = staticImageAdContentView;
    }

    @Override
    public final void run() {
        // Running the task more than once calls showContent again with the same view each time.
        ImageAdPresenter.ViewCallbacks.ResolveUrlListener.showContent(this.view);
    }
}
