package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class ActivateCodeSubscriber implements Publisher2 {
    /**
     * Stateless, so one shared instance serves every subscription; the private constructor keeps
     * it the only one.
     */
    public static final ActivateCodeSubscriber INSTANCE = new ActivateCodeSubscriber();

    private ActivateCodeSubscriber() {
    }

    @Override
    public final void subscribe(Emitter2 emitter2) throws Exception {
        AccountInfoActivity.ActivateCodeQueryListener.queryActivateCode(emitter2);
    }
}
