/*
 * Stateless BiConsumer that forwards both arguments unchanged to BiConsumerHelper.accept, shared
 * through the single INSTANCE.
 */
package com.smaato.sdk.util;

import java.util.function.BiConsumer;

public final class ConsumerBiConsumer implements BiConsumer {

	public static final ConsumerBiConsumer INSTANCE = new ConsumerBiConsumer();

	private ConsumerBiConsumer() {
	}

	@Override
	public final void accept(Object first, Object second) {
		BiConsumerHelper.accept(first, second);
	}
}
