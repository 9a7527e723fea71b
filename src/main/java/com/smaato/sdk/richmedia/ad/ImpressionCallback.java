/*
 * Forwards the interactor's impression callback to the owning banner controller's
 * handleImpression.
 */
package com.smaato.sdk.richmedia.ad;

public final class ImpressionCallback implements RichMediaAdInteractor.Callback {

    public final BannerRichMediaController owner;

    public ImpressionCallback(BannerRichMediaController owner) {
        this.owner = owner;
    }

    @Override
    public final void onImpressionTriggered() {
        owner.handleImpression();
    }
}
