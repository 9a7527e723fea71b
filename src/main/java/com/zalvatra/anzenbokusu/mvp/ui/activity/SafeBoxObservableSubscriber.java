package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class SafeBoxObservableSubscriber implements Publisher2 {
    public final SafeBoxActivity activity;
    public SafeBoxObservableSubscriber(SafeBoxActivity activity) {this.activity = activity;}
    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        // Every call to subscribe runs the activity's loader again with that call's emitter.
        activity.loadSafeBoxData(emitter);
    }
}
