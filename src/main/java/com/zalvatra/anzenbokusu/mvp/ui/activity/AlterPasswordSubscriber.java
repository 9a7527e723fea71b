package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscription runs updateAllAccounts with its own emitter; a thrown exception is not handled
 * here.
 */
public final class AlterPasswordSubscriber implements Publisher2 {
    public final AlterPasswordActivity activity;

    public AlterPasswordSubscriber(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter2 flowableEmitter) throws Exception {
        activity.updateAllAccounts(flowableEmitter);
    }
}
