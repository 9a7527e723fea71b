/*
 * Calls onStart on each VideoPlayerPresenter.PresenterCallbacks it receives, and because it is
 * stateless one instance serves every caller.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StartConsumer implements Consumer {
  public static final StartConsumer INSTANCE = new StartConsumer();

  private StartConsumer() {
  }

  @Override
  public final void accept(Object o) {
    ((VideoPlayerPresenter.PresenterCallbacks) o).onStart();
  }
}
