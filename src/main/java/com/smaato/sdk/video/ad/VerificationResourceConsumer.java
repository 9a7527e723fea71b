/*
 * Consumer that fixes one resource map and one Verification. It then feeds each JavaScriptResource
 * it receives to VerificationResourceMapper.addJavaScriptResource, so many resources of the same
 * verification land in the same map.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public final class VerificationResourceConsumer implements Consumer {

	public final HashMap resourceMap;
	public final Verification verification;

	public VerificationResourceConsumer(HashMap resourceMap, Verification verification) {
		this.resourceMap = resourceMap;
		this.verification = verification;
	}

	@Override
	public final void accept(Object resource) {
		// The map is shared by reference, so every accepted resource is handled against the same
		// HashMap instance; a non-JavaScriptResource argument throws ClassCastException.
		VerificationResourceMapper.addJavaScriptResource(resourceMap, verification, (JavaScriptResource)resource);
	}
}
