/*
 * Stateless consumer that cancels whatever core Task it receives, shared through the single
 * INSTANCE.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TaskCancelConsumer implements Consumer {
    public static final TaskCancelConsumer INSTANCE = new TaskCancelConsumer();

    private TaskCancelConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((Task) obj).cancel();
    }
}
