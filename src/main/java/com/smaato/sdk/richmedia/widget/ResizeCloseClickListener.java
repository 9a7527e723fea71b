/*
 * Forwards a close-button click on a resized ClosableView to ResizeManager.onResizeCloseClicked,
 * with no arguments.
 */
package com.smaato.sdk.richmedia.widget;

public final class ResizeCloseClickListener implements ClosableView.OnCloseClickListener {

    public final ResizeManager manager;

    public ResizeCloseClickListener(ResizeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCloseClick() {
        manager.onResizeCloseClicked();
    }
}
