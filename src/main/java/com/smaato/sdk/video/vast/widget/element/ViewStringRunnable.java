/*
 * Binds a view to one string. Each run passes that fixed string to view.setStringValue, so the
 * value is decided at construction and not when run executes.
 */
package com.smaato.sdk.video.vast.widget.element;

public final class ViewStringRunnable implements Runnable {

    public final VastElementView view;
    public final String value;

    public ViewStringRunnable(VastElementView vastElementView, String str) {
        this.view = vastElementView;
        this.value = str;
    }

    @Override
    public final void run() {
        this.view.setStringValue(this.value);
    }
}
