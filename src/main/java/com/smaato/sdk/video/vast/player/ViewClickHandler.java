/*
 * Click listener that passes each click to the held VideoPlayerView's onControlClick, together
 * with the clicked View.
 */
package com.smaato.sdk.video.vast.player;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final VideoPlayerView playerView;

    public ViewClickHandler(VideoPlayerView videoPlayerView) {
        this.playerView = videoPlayerView;
    }

    @Override
    public final void onClick(View view) {
        // The click goes to onControlClick, whereas ViewClickListener sends it to onPlayerClick.
        this.playerView.onControlClick(view);
    }
}
