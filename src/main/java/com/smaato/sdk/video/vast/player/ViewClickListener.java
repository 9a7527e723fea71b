/*
 * Click listener that passes each click to the held VideoPlayerView's onPlayerClick, together with
 * the clicked View.
 */
package com.smaato.sdk.video.vast.player;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final VideoPlayerView playerView;

    public ViewClickListener(VideoPlayerView videoPlayerView) {
        this.playerView = videoPlayerView;
    }

    @Override
    public final void onClick(View view) {
        // ViewClickHandler sends clicks to onControlClick instead.
        this.playerView.onPlayerClick(view);
    }
}
