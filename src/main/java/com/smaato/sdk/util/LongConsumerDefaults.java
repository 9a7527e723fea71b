/*
 * Chains two LongConsumers. andThen$default rejects a null after eagerly.
 */
package com.smaato.sdk.util;

import java.util.Objects;
import java.util.function.LongConsumer;

public final class LongConsumerDefaults {

	public static LongConsumer andThen$default(LongConsumer _this, LongConsumer after) {
		Objects.requireNonNull(after);
		return value -> acceptBoth(_this, after, value);
	}

	public static void acceptBoth(LongConsumer _this, LongConsumer second, long value) {
		// If _this throws, second is skipped for that value.
		_this.accept(value);
		second.accept(value);
	}
}
