/*
 * Holds a presenter. On accept, the argument is cast to VastElementView and passed to the
 * presenter's attachView, so a consumer of views can attach them.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImplVastElementViewConsumer implements Consumer {

    public final VastElementPresenterImpl presenter;

    public ImplVastElementViewConsumer(VastElementPresenterImpl vastElementPresenterImpl) {
        this.presenter = vastElementPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.attachView((VastElementView) obj);
    }
}
