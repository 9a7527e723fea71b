/*
 * Click listener that forwards each click to the content view's forwardClick, together with the
 * wrapped listener and the clicked view, so the content view decides how the wrapped listener is
 * reached.
 */
package com.smaato.sdk.image.ui;

import android.view.View;

public final class StaticImageClickForwarder implements View.OnClickListener {
    public final StaticImageAdContentView contentView;
    public final View.OnClickListener listener;

    public StaticImageClickForwarder(StaticImageAdContentView contentView, View.OnClickListener listener) {
        this.contentView = contentView;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        contentView.forwardClick(listener, view);
    }
}
