package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class DecryptFileSubscriber implements Publisher2 {
    public final DecryptFileActivity activity;

    public DecryptFileSubscriber(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter2 e) throws Exception {
        // All emission is done by loadDecryptFiles; anything it throws propagates out of
        // subscribe.
        this.activity.loadDecryptFiles(e);
    }
}
