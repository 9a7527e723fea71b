/*
 * Adapts ViewabilityTracker2.trackViewables to the flow Action1 interface. It binds a tracker and
 * its item list, so the emitter passed to invoke drives the tracking of those items.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;

import java.util.List;

public final class ListEmitterAction implements Action1 {

    public final ViewabilityTracker2 subject;

    public final List items;

    public ListEmitterAction(ViewabilityTracker2 subject, List items) {
        this.subject = subject;
        this.items = items;
    }

    @Override
    public final void invoke(Object obj) throws Throwable {
        // The untyped argument is cast to Emitter, so invoking this with any other object throws
        // ClassCastException.
        subject.trackViewables(items, (Emitter) obj);
    }
}
