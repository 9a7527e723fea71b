/*
 * Stateless singleton consumer that casts its argument to VastVideoPlayerView and passes it to
 * VastVideoPlayerPresenter$ViewListener.access$5500.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class PresenterViewConsumer implements Consumer {
    public static final PresenterViewConsumer INSTANCE = new PresenterViewConsumer();

    private PresenterViewConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // A non-view argument throws ClassCastException.
        VastVideoPlayerPresenter$ViewListener.access$5500((VastVideoPlayerView) obj);
    }
}
