/*
 * Ad-object step shaped like RichMediaAdObjectBinder, but it forwards the captured DiConstructor,
 * ad type and incoming object to DiRichMediaAdLayer.loadAdObject and returns its result.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.di.DiConstructor;

public final class RichMediaAdObjectLoader implements DiRichMediaAdLayer.RichMediaAdObjectFunction {

    public final DiConstructor diConstructor;
    public final String adType;

    public RichMediaAdObjectLoader(DiConstructor diConstructor, String adType) {
        this.diConstructor = diConstructor;
        this.adType = adType;
    }

    @Override
    public RichMediaAdObject apply(RichMediaAdObject adObject) {
        return DiRichMediaAdLayer.loadAdObject(diConstructor, adType, adObject);
    }
}
