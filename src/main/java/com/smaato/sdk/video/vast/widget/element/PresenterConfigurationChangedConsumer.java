/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to VastElementPresenter and calls its onConfigurationChanged.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterConfigurationChangedConsumer implements Consumer {

    public static final PresenterConfigurationChangedConsumer INSTANCE = new PresenterConfigurationChangedConsumer();

    private PresenterConfigurationChangedConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VastElementPresenter) obj).onConfigurationChanged();
    }
}
