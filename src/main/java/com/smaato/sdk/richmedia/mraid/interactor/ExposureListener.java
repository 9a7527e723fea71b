/*
 * Routes exposure-property change notifications into the interactor: each new value is cast to
 * MraidExposureProperties and passed with the held interactor to setExposureProperties, so a value
 * of another type throws.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;

public final class ExposureListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public ExposureListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setExposureProperties(interactor, (MraidExposureProperties) obj);
    }
}
