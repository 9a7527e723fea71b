/*
 * Bridges the ClosableView close-click event to ExpandHelper.onCloseClick. It carries the expand
 * callback and the view, so the helper can report which close button was pressed.
 * ExpandHelper.expand builds one for each dialog it shows.
 */
package com.smaato.sdk.richmedia.widget;

public final class ExpandCloseClickListener implements ClosableView.OnCloseClickListener {

    public final ExpandHelper helper;
    public final ExpandHelper.ExpandCallback callback;
    public final ClosableView view;

    public ExpandCloseClickListener(ExpandHelper helper,
                             ExpandHelper.ExpandCallback callback,
                             ClosableView view) {
        this.helper = helper;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onCloseClick() {
        helper.onCloseClick(callback, view);
    }
}
