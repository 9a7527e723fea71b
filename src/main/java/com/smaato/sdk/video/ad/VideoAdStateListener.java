/*
 * State machine listener that casts both states to AdStateMachine.State and forwards them, with
 * the metadata, to VideoAdStateHandler.handleStateChanged. A state of another type throws
 * ClassCastException.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class VideoAdStateListener implements StateMachine.Listener {

	public final VideoAdStateHandler handler;

	public VideoAdStateListener(VideoAdStateHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onStateChanged(Object oldState, Object newState, Metadata metadata) {
		handler.handleStateChanged((AdStateMachine.State)oldState, (AdStateMachine.State)newState, metadata);
	}
}
