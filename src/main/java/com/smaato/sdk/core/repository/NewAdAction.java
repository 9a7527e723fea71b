/*
 * Flow source for a network load: invoke calls DefaultAdRepository.loadNewAd with the captured
 * strategy, UB extras map and request, plus the flow's emitter, in a different argument order than
 * the constructor.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;

import java.util.Map;

public final class NewAdAction implements Action1 {
    public final DefaultAdRepository repository;
    public final AdTypeStrategy strategy;
    public final Map map;
    public final AdRequest request;

    public NewAdAction(final DefaultAdRepository repository, final AdTypeStrategy strategy, final Map map, final AdRequest request) {
        this.repository = repository;
        this.strategy = strategy;
        this.map = map;
        this.request = request;
    }

    @Override
    public final void invoke(Object emitter) throws Throwable {
        this.repository.loadNewAd(this.strategy, this.map, this.request, (Emitter)emitter);
    }
}
