/*
 * Holds one progress value and, when given a WebChromeClientCallback, forwards both to
 * BaseWebChromeClient.progressChanged, so a progress event can be passed around as a Consumer.
 */
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ProgressConsumer implements Consumer<BaseWebChromeClient.WebChromeClientCallback> {

    public final int progress;

    public ProgressConsumer(int progress) {
        this.progress = progress;
    }

    @Override
    public final void accept(BaseWebChromeClient.WebChromeClientCallback callback) {
        BaseWebChromeClient.progressChanged(progress, callback);
    }
}
