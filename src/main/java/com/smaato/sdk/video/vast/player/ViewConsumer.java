/*
 * Consumer that casts its argument to VideoPlayerView and passes it to the held
 * VideoPlayerPresenter's onViewCreated.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewConsumer implements Consumer {
    public final VideoPlayerPresenter presenter;

    public ViewConsumer(VideoPlayerPresenter videoPlayerPresenter) {
        this.presenter = videoPlayerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Any other argument type throws ClassCastException.
        this.presenter.onViewCreated((VideoPlayerView) obj);
    }
}
