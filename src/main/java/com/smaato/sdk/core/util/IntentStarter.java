/*
 * Runnable that starts a stored intent from a stored context through Intents.startIntent, so the
 * launch can be posted or delayed as a task.
 */
package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class IntentStarter implements Runnable {
    @NonNull
    public final Context context;
    @NonNull
    public final Intent intent;

    public IntentStarter(@NonNull Context context, @NonNull Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Intents.startIntent(context, intent);
    }
}
