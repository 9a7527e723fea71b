/*
 * Adapts a VideoPlayerPresenter to RepeatableAction.Listener: each doAction call goes to the
 * static VideoPlayerPresenter.onRepeat with that presenter.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.utils.RepeatableAction;

public final class RepeatableActionListener implements RepeatableAction.Listener {
  /**
   * Fixed at construction, so every repeat reaches this one presenter.
   */
  public final VideoPlayerPresenter controller;

  public RepeatableActionListener(VideoPlayerPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void doAction() {
    VideoPlayerPresenter.onRepeat(controller);
  }
}
