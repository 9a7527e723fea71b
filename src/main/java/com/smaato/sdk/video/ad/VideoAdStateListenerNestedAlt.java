/*
 * State machine listener bound to a VideoAdStateHandler.StateHandler. It casts old and new states
 * to AdStateMachine.State and forwards them with the metadata to handleStateTransition; other
 * types throw ClassCastException.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

public final class VideoAdStateListenerNestedAlt implements StateMachine.Listener {

	public final VideoAdStateHandler.StateHandler eventHandler;

	public VideoAdStateListenerNestedAlt(VideoAdStateHandler.StateHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	@Override
	public final void onStateChanged(Object oldState, Object newState, Metadata metadata) {
		eventHandler.handleStateTransition((AdStateMachine.State)oldState, (AdStateMachine.State)newState, metadata);
	}
}
