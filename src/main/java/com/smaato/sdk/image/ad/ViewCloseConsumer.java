/*
 * Despite its name, this is a Runnable: it captures a content view and, when run, passes it to the
 * presenter-side closeView helper.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ViewCloseConsumer implements Runnable {
    public final StaticImageAdContentView view;

    public ViewCloseConsumer(StaticImageAdContentView staticImageAdContentView) {
        this.view = staticImageAdContentView;
    }

    @Override
    public final void run() {
        // The view stored at construction is used as is, so it must still be the intended view
        // when the task runs.
        ImageAdPresenter.ViewCallbacks.ResolveUrlListener.closeView(this.view);
    }
}
