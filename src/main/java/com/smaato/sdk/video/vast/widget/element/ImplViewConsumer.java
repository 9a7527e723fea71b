/*
 * Holds a presenter. On accept, the argument is cast to VastElementView and handed to the
 * presenter's setView, with no further logic here.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImplViewConsumer implements Consumer {

    public final VastElementPresenterImpl presenter;

    public ImplViewConsumer(VastElementPresenterImpl vastElementPresenterImpl) {
        this.presenter = vastElementPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.setView((VastElementView) obj);
    }
}
