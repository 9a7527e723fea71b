/*
 * Chains two IntConsumers. andThen$default rejects a null after eagerly.
 */
package com.smaato.sdk.util;

import java.util.Objects;
import java.util.function.IntConsumer;

public final class IntConsumerDefaults {

	public static IntConsumer andThen$default(IntConsumer _this, IntConsumer after) {
		Objects.requireNonNull(after);
		return value -> acceptBoth(_this, after, value);
	}

	public static void acceptBoth(IntConsumer _this, IntConsumer second, int value) {
		// If _this throws, second is skipped for that value.
		_this.accept(value);
		second.accept(value);
	}
}
