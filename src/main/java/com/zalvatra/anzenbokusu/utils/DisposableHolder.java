package com.zalvatra.anzenbokusu.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * App-wide holder for subscriptions that belong to no screen (adapter items decrypting in the
 * background). clear() disposes everything added so far; the holder stays usable.
 */
public class DisposableHolder {
    private static final CompositeDisposable DISPOSABLES = new CompositeDisposable();

    protected DisposableHolder() {
    }

    public static void add(Disposable disposable) {
        DISPOSABLES.add(disposable);
    }

    public static void remove(Disposable disposable) {
        DISPOSABLES.remove(disposable);
    }

    public static void clear() {
        DISPOSABLES.clear();
    }
}
