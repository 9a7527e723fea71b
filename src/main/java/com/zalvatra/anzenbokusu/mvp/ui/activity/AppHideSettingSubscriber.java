package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppHideSettingSubscriber implements ObservableOnSubscribe {
    /**
     * The loader is static and needs no activity, so all subscriptions share one instance.
     */
    public static final AppHideSettingSubscriber instance = new AppHideSettingSubscriber();
    private AppHideSettingSubscriber() {}
    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        AppHideSettingActivity.loadHiddenApps(emitter);
    }
}
