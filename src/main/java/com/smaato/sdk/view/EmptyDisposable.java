/*
 * Shared Disposable with a single instance, EMPTY, kept single by the private constructor; dispose
 * only calls Views.disposeEmpty.
 */
package com.smaato.sdk.view;

import com.smaato.sdk.util.Disposable;

public final class EmptyDisposable implements Disposable {

    public static final EmptyDisposable EMPTY = new EmptyDisposable();

    private EmptyDisposable() {
    }

    @Override
    public final void dispose() {
        Views.disposeEmpty();
    }
}
