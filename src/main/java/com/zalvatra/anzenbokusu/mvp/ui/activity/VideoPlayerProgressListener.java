/*
 * Implements the player's Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww interface and passes its single int to
 * VideoPlayerActivity.onToolbarVisibilityChanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/** Passes the player's controls visibility to VideoPlayerActivity.onToolbarVisibilityChanged(int). */
public final class VideoPlayerProgressListener implements JCVideoPlayerStandard.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public final VideoPlayerActivity activity;
    public VideoPlayerProgressListener(VideoPlayerActivity activity) { this.activity = activity; }
    /**
     * The int named progress goes to onToolbarVisibilityChanged as is, with no range check or
     * conversion here.
     */
    @Override public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int progress) { activity.onToolbarVisibilityChanged(progress); }
}
