/*
 * Flow action that pairs a fixed string with each received Boolean and passes both to
 * NativeAdPresenter.updateText.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class StringBooleanAction implements Action1 {
    public final String text;

    public StringBooleanAction(String string) {
        this.text = string;
    }

    @Override
    public final void invoke(Object object) throws Throwable {
        // Only the flag varies per call, and a value that is not a Boolean fails the cast.
        NativeAdPresenter.updateText(this.text, (Boolean) object);
    }
}
