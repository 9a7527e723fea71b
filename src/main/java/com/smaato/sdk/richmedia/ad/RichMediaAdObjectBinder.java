/*
 * Ad-object step that binds a RichMediaAdObject by forwarding the captured DiConstructor, the ad
 * type string and the object to DiRichMediaAdLayer.bindAdObject, returning whatever that call
 * returns.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.di.DiConstructor;

public final class RichMediaAdObjectBinder implements DiRichMediaAdLayer.RichMediaAdObjectFunction {

    public final DiConstructor diConstructor;
    public final String adType;

    public RichMediaAdObjectBinder(DiConstructor diConstructor, String adType) {
        this.diConstructor = diConstructor;
        this.adType = adType;
    }

    @Override
    public RichMediaAdObject apply(RichMediaAdObject adObject) {
        return DiRichMediaAdLayer.bindAdObject(diConstructor, adType, adObject);
    }
}
