/*
 * Consumer that casts its argument to VastVideoPlayerView and passes it to the held
 * VastVideoPlayerPresenter's onViewReady.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class ViewPresenterConsumer implements Consumer {
    public final VastVideoPlayerPresenter presenter;

    public ViewPresenterConsumer(VastVideoPlayerPresenter vastVideoPlayerPresenter) {
        this.presenter = vastVideoPlayerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // An argument of any other type throws ClassCastException before onViewReady is called.
        this.presenter.onViewReady((VastVideoPlayerView) obj);
    }
}
