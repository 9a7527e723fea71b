package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class AppHideSettingSubscriber implements Publisher2 {
    /**
     * The loader is static and needs no activity, so all subscriptions share one instance.
     */
    public static final AppHideSettingSubscriber instance = new AppHideSettingSubscriber();
    private AppHideSettingSubscriber() {}
    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        AppHideSettingActivity.loadHiddenApps(emitter);
    }
}
