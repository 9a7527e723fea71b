package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class LostAppsPublisher implements Publisher2 {
    public final LostAppsActivity activity;

    public LostAppsPublisher(LostAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        activity.countLostApps(emitter);
    }
}
