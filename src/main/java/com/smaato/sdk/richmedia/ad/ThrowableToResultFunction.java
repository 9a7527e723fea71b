/*
 * Flow mapping step that takes a rich media web view, adds the API context and ad response
 * captured at construction, and has the owning flow's createResult build the final result from the
 * three.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class ThrowableToResultFunction implements Function1 {
    public final RichMediaAdFlow owner;

    public final SomaApiContext context;

    public final RichMediaAdResponse response;

    public ThrowableToResultFunction(RichMediaAdFlow owner, SomaApiContext context, RichMediaAdResponse response) {
        this.owner = owner;
        this.context = context;
        this.response = response;
    }

    @Override
    public final Object apply(Object item) throws Throwable {
        return owner.createResult(context, response, (RichMediaWebView) item);
    }
}
