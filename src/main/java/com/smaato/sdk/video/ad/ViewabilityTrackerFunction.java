/*
 * Function bound to one VideoViewabilityTracker. It casts each input to
 * VideoViewability.VideoViewabilityEvent and returns what
 * RewardedVideoAdPresenterBuilder.applyViewabilityEvent gives for that tracker and event.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;

public final class ViewabilityTrackerFunction implements Function {

	public final VideoViewabilityTracker tracker;

	public ViewabilityTrackerFunction(VideoViewabilityTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final Object apply(Object event) {
		return RewardedVideoAdPresenterBuilder.applyViewabilityEvent(tracker, (VideoViewability.VideoViewabilityEvent)event);
	}
}
