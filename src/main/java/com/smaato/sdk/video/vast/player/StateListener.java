/*
 * Connects a generic StateMachine.Listener to a VastVideoPlayerPresenter: each state change is
 * passed on with both states cast to PlayerState and the metadata unchanged.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class StateListener implements StateMachine.Listener {
    public final VastVideoPlayerPresenter presenter;

    public StateListener(VastVideoPlayerPresenter vastVideoPlayerPresenter) {
        this.presenter = vastVideoPlayerPresenter;
    }

    @Override
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        // The two states keep their order, and a non-PlayerState value throws ClassCastException.
        this.presenter.onStateChanged((PlayerState) obj, (PlayerState) obj2, metadata);
    }
}
