/*
 * An Iterable that pairs a source iterable with a conversion function and passes both to
 * Iterables.transformed whenever an iterator is requested.
 */
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Function;

import java.util.Iterator;

public final class TransformedIterable<F, T> implements Iterable<T> {

    public final Iterable<F> iterable;
    public final Function<F, T> function;

    public TransformedIterable(Iterable<F> iterable, Function<F, T> function) {
        this.iterable = iterable;
        this.function = function;
    }

    @Override
    public Iterator<T> iterator() {
        // No iterator is cached, so every call delegates anew and repeated iteration depends on
        // what the source iterable returns.
        return Iterables.transformed(iterable, function);
    }
}
