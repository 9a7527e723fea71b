/*
 * Wraps a content view in a Runnable, so that running it later passes that view to the
 * interactor-side static dismissContent helper.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ContentViewRunnable2 implements Runnable {
    public final StaticImageAdContentView view;

    public ContentViewRunnable2(StaticImageAdContentView staticImageAdContentView) {
        this.view = staticImageAdContentView;
    }

    @Override
    public final void run() {
        // The view captured at construction is passed exactly as stored; no null check happens
        // here.
        ImageAdInteractor.ViewActions.ContentViewListener.dismissContent(this.view);
    }
}
