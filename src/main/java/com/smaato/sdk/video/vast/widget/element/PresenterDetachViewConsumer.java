/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to VastElementPresenter and calls detachView.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterDetachViewConsumer implements Consumer {

    public static final PresenterDetachViewConsumer INSTANCE = new PresenterDetachViewConsumer();

    private PresenterDetachViewConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter) obj).detachView();
    }
}
