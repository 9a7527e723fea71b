/*
 * Stateless singleton Consumer that casts its argument to Task and cancels it; any other argument
 * type throws ClassCastException.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TaskCancelConsumer implements Consumer {
    public static final TaskCancelConsumer INSTANCE = new TaskCancelConsumer();

    private TaskCancelConsumer() {
    }

    @Override
    public final void accept(Object task) {
        ((Task) task).cancel();
    }
}
