/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to VastElementPresenter and calls onRenderProcessGone.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterRenderProcessGoneConsumer implements Consumer {

    public static final PresenterRenderProcessGoneConsumer INSTANCE = new PresenterRenderProcessGoneConsumer();

    private PresenterRenderProcessGoneConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter) obj).onRenderProcessGone();
    }
}
