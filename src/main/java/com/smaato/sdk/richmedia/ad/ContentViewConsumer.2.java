/*
 * Consumer that hands each rich media content view it receives to the content view listener given
 * at construction, signalling that the view is ready.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ContentViewConsumer implements Consumer {
    public final RichMediaContentViewProvider.ContentViewListener contentListener;

    public ContentViewConsumer(RichMediaContentViewProvider.ContentViewListener contentListener) {
        this.contentListener = contentListener;
    }

    @Override
    public final void accept(Object next) {
        contentListener.onContentViewReady((RichMediaAdContentView) next);
    }
}
