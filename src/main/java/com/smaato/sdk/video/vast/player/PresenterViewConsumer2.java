/*
 * Stateless singleton consumer that casts its argument to VastVideoPlayerView and passes it to
 * VastVideoPlayerPresenter$ViewListener.access$5400.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class PresenterViewConsumer2 implements Consumer {
    public static final PresenterViewConsumer2 INSTANCE = new PresenterViewConsumer2();

    private PresenterViewConsumer2() {
    }

    @Override
    public final void accept(Object obj) {
        // This calls access$5400, whereas PresenterViewConsumer calls access$5500.
        VastVideoPlayerPresenter$ViewListener.access$5400((VastVideoPlayerView) obj);
    }
}
