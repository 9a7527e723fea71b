/*
 * Turns a Consumer call into a handleContentView call on the held view handler, casting the
 * argument to RichMediaAdContentView.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ContentViewConsumer implements Consumer {
    public final MraidPresenterImpl$ViewHandler handler;
    public ContentViewConsumer(MraidPresenterImpl$ViewHandler viewHandler) {
        this.handler = viewHandler;
    }
    @Override
    public final void accept(Object object) {
        // A null argument is forwarded as null, and any other type throws ClassCastException.
        this.handler.handleContentView((RichMediaAdContentView) object);
    }
}
