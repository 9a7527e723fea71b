/*
 * Exposes VastVideoPlayerView.initVideoPlayerView as a Consumer, through one shared instance that
 * takes the VideoPlayerView to set up.
 */
package com.smaato.sdk.video.vast.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class PlayerViewConsumer implements Consumer {
    public static final PlayerViewConsumer INSTANCE = new PlayerViewConsumer();

    private PlayerViewConsumer() {
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object playerView) {
        // Passing anything other than a VideoPlayerView fails this cast with a ClassCastException.
        VastVideoPlayerView.initVideoPlayerView((VideoPlayerView) playerView);
    }
}
