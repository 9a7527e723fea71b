package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppHideSettingSubscriber implements ObservableOnSubscribe {
    /**
     * The unhide pass is static and needs no activity, so all subscriptions share one instance.
     */
    public static final AppHideSettingSubscriber INSTANCE = new AppHideSettingSubscriber();
    private AppHideSettingSubscriber() {}
    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        AppHideSettingActivity.unhideAllHiddenApps(emitter);
    }
}
