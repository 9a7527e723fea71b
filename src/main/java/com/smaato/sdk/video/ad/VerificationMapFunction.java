/*
 * Stateless BiFunction, shared through INSTANCE, that casts its arguments to a Verification and a
 * HashMap. It returns what VerificationResourceMapper.addVerification produces for them.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public final class VerificationMapFunction implements BiFunction {

	public static final VerificationMapFunction INSTANCE = new VerificationMapFunction();

	private VerificationMapFunction() {
	}

	@Override
	public final Object apply(Object verification, Object resourceMap) {
		// Argument order matters: the first must be a Verification and the second a HashMap, or
		// the cast throws.
		return VerificationResourceMapper.addVerification((Verification)verification, (HashMap)resourceMap);
	}
}
