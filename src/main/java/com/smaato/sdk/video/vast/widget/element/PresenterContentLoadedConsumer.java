/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to VastElementPresenter and calls onContentLoaded.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterContentLoadedConsumer implements Consumer {

    public static final PresenterContentLoadedConsumer INSTANCE = new PresenterContentLoadedConsumer();

    private PresenterContentLoadedConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter) obj).onContentLoaded();
    }
}
