/*
 * Captures a content view so that the interactor-side closeView step can be queued as a Runnable
 * and performed later on that view.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ViewRunnableAlt implements Runnable {
    public final StaticImageAdContentView view;

    public ViewRunnableAlt(StaticImageAdContentView staticImageAdContentView) {
        this.view = staticImageAdContentView;
    }

    @Override
    public final void run() {
        // Running the task more than once calls closeView again with the same view each time.
        ImageAdInteractor.ViewActions.ContentViewListener.closeView(this.view);
    }
}
