/*
 * ChangeNotifier.Listener that passes each new value, cast to MraidOrientationProperties, to
 * handleOrientationPropertiesChange on the MraidInteractor given at construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class OrientationPropertiesListener implements ChangeNotifier.Listener {

    /**
     * Although this class sits in the presenter package, it calls the interactor directly rather
     * than a presenter.
     */
    public final MraidInteractor interactor;

    public OrientationPropertiesListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object object) {
        interactor.handleOrientationPropertiesChange((MraidOrientationProperties) object);
    }
}
