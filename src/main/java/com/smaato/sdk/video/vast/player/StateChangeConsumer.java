/*
 * Notifies each received VideoPlayerPresenter.PresenterCallbacks of a state change through its
 * onStateChange.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StateChangeConsumer implements Consumer {
  /**
   * A shared instance works because the consumer has no fields.
   */
  public static final StateChangeConsumer INSTANCE = new StateChangeConsumer();

  private StateChangeConsumer() {
  }

  @Override
  public final void accept(Object obj) {
    ((VideoPlayerPresenter.PresenterCallbacks) obj).onStateChange();
  }
}
