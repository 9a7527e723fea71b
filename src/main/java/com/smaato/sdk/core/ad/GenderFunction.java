/*
 * A function that maps a gender value by passing it, together with the stored mapper, to the
 * mapper class's static mapGender.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.Gender;
import com.smaato.sdk.core.util.fi.Function;

public final class GenderFunction implements Function<Gender, Object> {
    public final AdRequestMapper mapper;

    public GenderFunction(AdRequestMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Gender gender) {
        return AdRequestMapper.mapGender(mapper, gender);
    }
}
