/*
 * Android click listener that forwards every click, with the clicked view, to the wrapped
 * NativeAdPresenter2's handleClick.
 */
package com.smaato.sdk.nativead;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final NativeAdPresenter2 presenter;

    public ViewClickListener(NativeAdPresenter2 nativeAdPresenter) {
        this.presenter = nativeAdPresenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.handleClick(view);
    }
}
