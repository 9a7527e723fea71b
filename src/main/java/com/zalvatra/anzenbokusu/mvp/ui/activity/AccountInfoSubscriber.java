package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscribe call runs the activity's account info source again with the new emitter.
 */
public final class AccountInfoSubscriber implements Publisher2 {
    public final AccountInfoActivity activity;

    public AccountInfoSubscriber(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public final void subscribe(Emitter2 emitter2) throws Exception {
        this.activity.subscribeAccountInfo(emitter2);
    }
}
