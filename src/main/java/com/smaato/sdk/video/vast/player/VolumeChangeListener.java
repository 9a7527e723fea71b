/*
 * Adapts a VideoPlayerPresenter to VideoPlayer.OnVolumeChangeListener by sending each volume
 * change to the static VideoPlayerPresenter.changeVolume with that presenter.
 */
package com.smaato.sdk.video.vast.player;

public final class VolumeChangeListener implements VideoPlayer.OnVolumeChangeListener {
  public final VideoPlayerPresenter controller;

  public VolumeChangeListener(VideoPlayerPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onVolumeChanged(float volume) {
    // The volume is passed through unchanged, with no range check here.
    VideoPlayerPresenter.changeVolume(controller, volume);
  }
}
