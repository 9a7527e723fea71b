/*
 * Adapts the banner presenter build to the flow library's one-argument action. The response,
 * request and listener are fixed when the action is created. When the action is invoked with a bid
 * payload string, all four values go to the presenter builder's build method in one call. Anything
 * build throws propagates out of invoke.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.flow.Action1;

public final class BannerAdLoadAction implements Action1<String> {

    public final BannerHtmlPlayerAdPresenterBuilder presenterBuilder;
    public final ApiAdResponse adResponse;
    public final ApiAdRequest adRequest;
    public final AdPresenterBuilder.Listener listener;

    public BannerAdLoadAction(BannerHtmlPlayerAdPresenterBuilder presenterBuilder, ApiAdResponse adResponse, ApiAdRequest adRequest, AdPresenterBuilder.Listener listener) {
        this.presenterBuilder = presenterBuilder;
        this.adResponse = adResponse;
        this.adRequest = adRequest;
        this.listener = listener;
    }

    @Override
    public void invoke(String bidPayload) throws Throwable {
        presenterBuilder.build(adResponse, adRequest, listener, bidPayload);
    }
}
