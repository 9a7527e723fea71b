/*
 * Chains two DoubleConsumers. andThen$default rejects a null after at once, not at the first call.
 */
package com.smaato.sdk.util;

import java.util.Objects;
import java.util.function.DoubleConsumer;

public final class DoubleConsumerDefaults {

	public static DoubleConsumer andThen$default(DoubleConsumer _this, DoubleConsumer after) {
		Objects.requireNonNull(after);
		return value -> acceptBoth(_this, after, value);
	}

	public static void acceptBoth(DoubleConsumer _this, DoubleConsumer second, double value) {
		// _this runs first; if it throws, second never sees the value.
		_this.accept(value);
		second.accept(value);
	}
}
