/*
 * Passes a received TextView, together with the text id captured at construction, to the browser
 * activity's static configureTextView helper.
 */
package com.smaato.sdk.core.browser;

import android.widget.TextView;

import com.smaato.sdk.core.util.fi.Consumer;

public final class IntTextViewConsumer implements Consumer {

    public final int textId;

    public IntTextViewConsumer(int textId) {
        this.textId = textId;
    }

    @Override
    public final void accept(final Object textView) {
        SmaatoSdkBrowserActivity.configureTextView(textId, (TextView) textView);
    }
}
