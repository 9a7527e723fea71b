/*
 * Adapts a view into a Consumer of click listeners: each accept passes the held view and the given
 * listener to StaticImageAdContentView.access$5400.
 */
package com.smaato.sdk.image.ui;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StaticImageClickBinder implements Consumer<View.OnClickListener> {

    public final View view;

    public StaticImageClickBinder(View view) {
        this.view = view;
    }

    @Override
    public void accept(View.OnClickListener listener) {
        StaticImageAdContentView.access$5400(view, listener);
    }
}
