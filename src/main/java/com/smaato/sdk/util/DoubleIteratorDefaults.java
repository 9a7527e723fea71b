/*
 * Static helpers that give PrimitiveIterator.OfDouble its iteration behaviour for both boxed and
 * primitive consumers. Boxed paths route into the primitive forEachRemaining so every element is
 * consumed in order until hasNext is false.
 */
package com.smaato.sdk.util;

import java.util.Objects;
import java.util.PrimitiveIterator;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

public final class DoubleIteratorDefaults {

	public static void forEachRemaining$default(PrimitiveIterator.OfDouble _this, Consumer consumer) {
		// A consumer that is already a DoubleConsumer is passed on as is, which avoids boxing. A
		// null consumer fails this instanceof test and reaches requireNonNull below.
		if ((consumer instanceof DoubleConsumer)) {
			_this.forEachRemaining((DoubleConsumer)consumer);
		} else {
			Objects.requireNonNull(consumer);
			// Adapts the boxed consumer to a primitive one
			_this.forEachRemaining((DoubleConsumer)consumer::accept);
		}
	}

	/**
	 * Loops directly over nextDouble, so elements go to action without boxing.
	 */
	public static void forEachRemaining$primitive(PrimitiveIterator.OfDouble _this, DoubleConsumer action) {
		Objects.requireNonNull(action);
		while (_this.hasNext()) {
			action.accept(_this.nextDouble());
		}
	}

	/**
	 * Throws ClassCastException when action is not a DoubleConsumer.
	 */
	public static void forEachRemaining$union(PrimitiveIterator.OfDouble _this, Object action) {
		_this.forEachRemaining((DoubleConsumer)action);
	}

	/**
	 * Boxes the next primitive value, e.g. 2.5 becomes Double 2.5.
	 */
	public static Double next$default(PrimitiveIterator.OfDouble _this) {
		return Double.valueOf(_this.nextDouble());
	}

	public static Object next$union(PrimitiveIterator.OfDouble _this) {
		return _this.next();
	}
}
