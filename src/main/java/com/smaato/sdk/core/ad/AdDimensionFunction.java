/*
 * A function that maps an ad dimension by passing it, together with the stored mapper, to the
 * mapper class's static mapDimension.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Function;

public final class AdDimensionFunction implements Function<AdDimension, Object> {
    public final AdRequestMapper mapper;

    public AdDimensionFunction(AdRequestMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(AdDimension adDimension) {
        return AdRequestMapper.mapDimension(mapper, adDimension);
    }
}
