/*
 * Static helpers for PrimitiveIterator.OfInt that send boxed and primitive consumers through the
 * primitive forEachRemaining. Elements are consumed in order until hasNext is false.
 */
package com.smaato.sdk.util;

import java.util.Objects;
import java.util.PrimitiveIterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class IntIteratorDefaults {

	public static void forEachRemaining$default(PrimitiveIterator.OfInt _this, Consumer consumer) {
		// An IntConsumer is used directly, avoiding boxing. A null consumer fails instanceof and
		// then throws in requireNonNull.
		if ((consumer instanceof IntConsumer)) {
			_this.forEachRemaining((IntConsumer)consumer);
		} else {
			Objects.requireNonNull(consumer);
			// Adapts the boxed consumer to a primitive one
			_this.forEachRemaining((IntConsumer)consumer::accept);
		}
	}

	/**
	 * Feeds nextInt values straight to action without boxing.
	 */
	public static void forEachRemaining$primitive(PrimitiveIterator.OfInt _this, IntConsumer action) {
		Objects.requireNonNull(action);
		while (_this.hasNext()) {
			action.accept(_this.nextInt());
		}
	}

	/**
	 * Throws ClassCastException if action is not an IntConsumer.
	 */
	public static void forEachRemaining$union(PrimitiveIterator.OfInt _this, Object action) {
		_this.forEachRemaining((IntConsumer)action);
	}

	/**
	 * Boxes the next primitive, e.g. 7 becomes Integer 7.
	 */
	public static Integer next$default(PrimitiveIterator.OfInt _this) {
		return Integer.valueOf(_this.nextInt());
	}

	public static Object next$union(PrimitiveIterator.OfInt _this) {
		return _this.next();
	}
}
