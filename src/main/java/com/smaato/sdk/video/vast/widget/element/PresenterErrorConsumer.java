/*
 * Holds a presenter and routes errors to it. On accept, the argument is cast to
 * VastElementException and passed to presenter.onError, so an exception from elsewhere reaches
 * this presenter.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterErrorConsumer implements Consumer {

    public final VastElementPresenterImpl presenter;

    public PresenterErrorConsumer(VastElementPresenterImpl vastElementPresenterImpl) {
        this.presenter = vastElementPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.onError((VastElementException) obj);
    }
}
