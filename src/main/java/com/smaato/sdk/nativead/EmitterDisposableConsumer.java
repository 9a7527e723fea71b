/*
 * A Consumer callback that links a Disposable to one fixed Emitter: accept casts its argument to
 * Disposable and passes both to EmitterDisposables.setDisposable.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;

public final class EmitterDisposableConsumer implements Consumer {
    public final Emitter emitter;

    public EmitterDisposableConsumer(Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        final Emitter emitter = this.emitter;
        // An argument that is not a Disposable throws ClassCastException here.
        final Disposable disposable = (Disposable) obj;
        EmitterDisposables.setDisposable(emitter, disposable);
    }
}
