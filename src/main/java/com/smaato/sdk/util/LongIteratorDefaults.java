/*
 * Static helpers for PrimitiveIterator.OfLong that send boxed and primitive consumers through the
 * primitive forEachRemaining. Elements are consumed in order until hasNext is false.
 */
package com.smaato.sdk.util;

import java.util.Objects;
import java.util.PrimitiveIterator;
import java.util.function.Consumer;
import java.util.function.LongConsumer;

public final class LongIteratorDefaults {

	public static void forEachRemaining$default(PrimitiveIterator.OfLong _this, Consumer consumer) {
		// A LongConsumer is used directly, avoiding boxing. A null consumer fails instanceof and
		// then throws in requireNonNull.
		if ((consumer instanceof LongConsumer)) {
			_this.forEachRemaining((LongConsumer)consumer);
		} else {
			Objects.requireNonNull(consumer);
			// Adapts the boxed consumer to a primitive one
			_this.forEachRemaining((LongConsumer)consumer::accept);
		}
	}

	/**
	 * Feeds nextLong values straight to action without boxing.
	 */
	public static void forEachRemaining$primitive(PrimitiveIterator.OfLong _this, LongConsumer action) {
		Objects.requireNonNull(action);
		while (_this.hasNext()) {
			action.accept(_this.nextLong());
		}
	}

	/**
	 * Throws ClassCastException if action is not a LongConsumer.
	 */
	public static void forEachRemaining$union(PrimitiveIterator.OfLong _this, Object action) {
		_this.forEachRemaining((LongConsumer)action);
	}

	/**
	 * Boxes the next primitive, e.g. 9L becomes Long 9.
	 */
	public static Long next$default(PrimitiveIterator.OfLong _this) {
		return Long.valueOf(_this.nextLong());
	}

	public static Object next$union(PrimitiveIterator.OfLong _this) {
		return _this.next();
	}
}
