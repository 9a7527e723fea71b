/*
 * Watches an anchor view's pre-draw passes and attach state, handing itself to a consumer before
 * every draw. It keeps the view's current ViewTreeObserver, refreshing it on each attach, and
 * dispose removes both listeners.
 */
package com.smaato.sdk.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;

final class PreDrawDisposable implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener, Disposable {

    private final View anchorView;
    private final Consumer<Disposable> disposableConsumer;
    private ViewTreeObserver observer;

    PreDrawDisposable(View anchorView, Consumer<Disposable> disposableConsumer) {
        this.anchorView = anchorView;
        this.disposableConsumer = disposableConsumer;
        observer = anchorView.getViewTreeObserver();
    }

    @Override
    public final void dispose() {
        final ViewTreeObserver observer = this.observer;
        if (observer == null) {
            return;
        }
        // Calls on a dead observer throw, so after reattachment removal goes through the view's
        // current observer instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        anchorView.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        disposableConsumer.accept(this);
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching from the window disposes automatically, removing both listeners.
        dispose();
    }
}
