/*
 * Runnable that captures a presenter, a View and a Context and, when run, calls the presenter's
 * attachView with that view and context.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import android.view.View;

public final class ViewContextRunnable implements Runnable {

    public final MraidPresenterImpl presenter;
    /**
     * All three references are fixed at construction, so attachView receives the captured objects
     * whenever run executes.
     */
    public final View view;
    public final Context context;

    public ViewContextRunnable(MraidPresenterImpl presenter, View view, Context context) {
        this.presenter = presenter;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void run() {
        presenter.attachView(view, context);
    }
}
