/*
 * Wraps RichMediaAdContentView.refreshContent in a Runnable, so a content refresh can be posted or
 * scheduled as a task.
 */
package com.smaato.sdk.richmedia.widget;

public final class ContentViewRunnable implements Runnable {

    public final RichMediaAdContentView view;

    public ContentViewRunnable(RichMediaAdContentView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.refreshContent();
    }
}
