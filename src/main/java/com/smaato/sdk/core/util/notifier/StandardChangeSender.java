/*
 * Holds a current value and pushes it to registered listeners: a new listener gets the current
 * value at once, and newValue stores and broadcasts under one lock. Listeners are held weakly, so
 * one that no other code references can drop out of the set.
 */
package com.smaato.sdk.core.util.notifier;

import com.smaato.sdk.core.util.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

class StandardChangeSender<T> implements ChangeSender<T> {

    final Object lock = new Object();
    private final Set<ChangeNotifier.Listener<T>> listeners = Collections.newSetFromMap(new WeakHashMap<ChangeNotifier.Listener<T>, Boolean>());
    private volatile T value;

    StandardChangeSender(T value) {
        this.value = value;
    }

    @Override
    public void addListener(ChangeNotifier.Listener<T> listener) {
        Objects.requireNonNull(listener, "Parameter listener cannot be null for StandardChangeSender::addListener");
        synchronized (lock) {
            // A duplicate add is ignored and does not deliver the current value again.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                listener.onNextValue(value);
            }
        }
    }

    @Override
    public T getValue() {
        synchronized (lock) {
            return value;
        }
    }

    @Override
    public void newValue(T newValue) {
        Objects.requireNonNull(newValue);
        synchronized (lock) {
            value = newValue;
            // Iterating a copy lets a callback add or remove listeners without a
            // ConcurrentModificationException; callbacks run while the lock is held.
            for (ChangeNotifier.Listener<T> listener : new HashSet<>(listeners)) {
                listener.onNextValue(value);
            }
        }
    }

    @Override
    public void removeListener(ChangeNotifier.Listener<T> listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }
}
