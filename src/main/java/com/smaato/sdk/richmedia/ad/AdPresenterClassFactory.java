/*
 * Class factory that picks which AdPresenter class to use: get passes the stored presenter name,
 * the name shaper and the caller's DiConstructor to DiRichMediaAdLayer.createPresenterClass.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AdPresenterClassFactory implements ClassFactory<Class<? extends AdPresenter>> {

    /**
     * Both fields are fixed at construction, so repeated get calls differ only in the
     * DiConstructor supplied.
     */
    public final String presenterName;
    public final AdPresenterNameShaper nameShaper;

    public AdPresenterClassFactory(String presenterName, AdPresenterNameShaper nameShaper) {
        this.presenterName = presenterName;
        this.nameShaper = nameShaper;
    }

    @Override
    public Class<? extends AdPresenter> get(DiConstructor diConstructor) {
        return DiRichMediaAdLayer.createPresenterClass(presenterName, nameShaper, diConstructor);
    }
}
