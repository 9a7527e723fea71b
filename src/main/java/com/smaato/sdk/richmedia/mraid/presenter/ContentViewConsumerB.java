/*
 * Consumer bound to one MraidPresenterImpl that casts each accepted object to
 * RichMediaAdContentView and passes it to the presenter's handleContentViewB.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ContentViewConsumerB implements Consumer {

    public final MraidPresenterImpl presenter;

    public ContentViewConsumerB(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // Same as ContentViewConsumerA except that it targets handleContentViewB.
        presenter.handleContentViewB((RichMediaAdContentView) object);
    }
}
