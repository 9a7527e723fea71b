/*
 * Pairs a presenter with one exception so the error can be delivered later. When accept runs, its
 * argument is cast to VastElementPresenter.Listener and passed with that exception to
 * presenter.notifyListenerError. An argument of any other type fails with ClassCastException.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImplErrorListenerConsumer implements Consumer {

    public final VastElementPresenterImpl presenter;
    public final VastElementException exception;

    public ImplErrorListenerConsumer(VastElementPresenterImpl vastElementPresenterImpl, VastElementException vastElementException) {
        this.presenter = vastElementPresenterImpl;
        this.exception = vastElementException;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.notifyListenerError(this.exception, (VastElementPresenter.Listener) obj);
    }
}
