/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to VastElementPresenter and calls onContentStartedToLoad.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterContentStartedConsumer implements Consumer {

    public static final PresenterContentStartedConsumer INSTANCE = new PresenterContentStartedConsumer();

    private PresenterContentStartedConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter) obj).onContentStartedToLoad();
    }
}
