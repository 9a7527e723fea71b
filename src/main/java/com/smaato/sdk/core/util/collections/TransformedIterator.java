/*
 * Base for iterators that convert each element of a backing iterator: subclasses supply transform,
 * while hasNext, next and remove forward to the backing iterator.
 */
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.Objects;

import java.util.Iterator;

abstract class TransformedIterator<F, T> implements Iterator<T> {

    final Iterator<? extends F> backingIterator;

    TransformedIterator(Iterator<? extends F> backingIterator) {
        this.backingIterator = Objects.requireNonNull(backingIterator);
    }

    abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final T next() {
        // transform runs once per next call and its result is not cached, so two next calls
        // convert two separate elements.
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        // Removal acts on the source, deleting the element whose converted form was last returned.
        backingIterator.remove();
    }
}
