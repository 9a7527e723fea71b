package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * lambda implementation of subscribe, forwarding to BaseDecryptFileActivity
 *
 */
public final class DecryptFileSubscriber2 implements Publisher2 {

    public final BaseDecryptFileActivity activity;

    public DecryptFileSubscriber2(BaseDecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        // Any exception thrown by subscribeDecrypt propagates out of subscribe, as its signature
        // allows.
        activity.subscribeDecrypt(emitter);
    }
}
