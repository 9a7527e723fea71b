/*
 * Flow source for serving an ad from the UB cache: invoke passes the captured repository, id,
 * request and strategy, together with the flow's emitter, to DefaultAdRepository.loadCachedAd.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.ub.UbId;

public final class CachedAdAction implements Action1 {
    public final DefaultAdRepository repository;
    public final UbId id;
    public final AdRequest request;
    public final AdTypeStrategy strategy;

    public CachedAdAction(final DefaultAdRepository repository, final UbId id, final AdRequest request, final AdTypeStrategy strategy) {
        this.repository = repository;
        this.id = id;
        this.request = request;
        this.strategy = strategy;
    }

    @Override
    public final void invoke(Object emitter) throws Throwable {
        // Errors thrown by loadCachedAd for a missing or expired entry leave invoke unchanged, so
        // they end the flow.
        this.repository.loadCachedAd(this.id, this.request, this.strategy, (Emitter)emitter);
    }
}
