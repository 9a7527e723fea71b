/*
 * Works in the opposite direction to the presenter-side consumers. It holds a view, and on accept
 * it casts the argument to VastElementPresenter and calls view.attachPresenter.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterViewConsumer implements Consumer {

    public final VastElementView view;

    public PresenterViewConsumer(VastElementView vastElementView) {
        this.view = vastElementView;
    }

    @Override
    public final void accept(Object obj) {
        this.view.attachPresenter((VastElementPresenter) obj);
    }
}
